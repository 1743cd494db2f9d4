package withdraw;

import com.gallazo.netlib.okhttp.IMOkHttpResult;

import db.e0_2;
import db.z_2;

import oc.l_2;
import oc.o_2;
import oc.q;

public interface WithdrawUploadApi {
    @l_2
    @o_2("ou/user/apply/changeCollectionAccount")
    h9.d_2<IMOkHttpResult> changeCollectionAccount(
            @q z_2.c_2 payFile,
            @q("contactEmail") e0_2 contactEmail,
            @q("userId") e0_2 userId,
            @q("token") e0_2 token,
            @q("accountNumber") e0_2 accountNumber,
            @q("accountType") e0_2 accountType,
            @q("country") e0_2 country
    );
}
