package com.gallazo.user.req;

import com.gallazo.app.req.ReqBase;

/**
 * Request for the lot units the account may trade (ou/trade/conf/unit/reveal). It sends only the
 * common fields: user, token, account number and country decide the answer.
 */
public class ReqLotAmountBean extends ReqBase {
}
