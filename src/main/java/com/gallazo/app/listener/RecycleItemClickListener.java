package com.gallazo.app.listener;

/**
 * RecyclerView item callback
 */
public interface RecycleItemClickListener {

}
