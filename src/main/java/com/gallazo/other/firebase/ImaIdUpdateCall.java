/*
 * Declares the callback that receives the Adjust id and the instance id together.
 */
package com.gallazo.other.firebase;

public interface ImaIdUpdateCall
{
	/**
	 * 获取完成
	 */
    void onIdsUpdated(String adjustId,String instanceId);

}
