/*
 * Empty presenter that adds nothing to BasePresenter.
 */
package com.gallazo.plib.account;

import com.gallazo.plib.BasePresenter;

public class ChartFragmentPresenter extends BasePresenter {

}
