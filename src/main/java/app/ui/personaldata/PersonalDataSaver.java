/*
 * Saves the edited name and CPF when the confirm dialog is accepted: it shows the loading view,
 * tracks the request, builds an ImaReqPersonalData and sends it through UserApi.
 * PersonalDataUpdateCallback handles the reply, wrapped in HolderPersonalDataCastObserver;
 * cancelling does nothing.
 */
package app.ui.personaldata;

import app.tracking.EventTracker;
import app.config.NetManager;
import app.user.HolderPersonalDataCastObserver;
import app.user.UserApi;
import app.user.UserRepository;

import com.gallazo.app.req.user.ImaReqPersonalData;
import com.gallazo.user.cpf.CompleteFullNameAndCpfActivity;

import dialoglisteners.DialogCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class PersonalDataSaver implements DialogCallback {
    public final CompleteFullNameAndCpfActivity activity;

    public PersonalDataSaver(CompleteFullNameAndCpfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.showLoadingView(activity.pageBinding.containerLayout);
        EventTracker.getInstance().trackEventWithRemark("update_personal_data", activity.pageId, "request", "from:" + activity.from);
        // The name is trimmed before sending, and the CPF is taken from getCpfDigits.
        String userName = activity.pageBinding.inputView.getText().trim();
        String userCpf = activity.getCpfDigits();
        UserRepository repo = new UserRepository<>();
        ImaReqPersonalData body = new ImaReqPersonalData();
        body.setUserName(userName);
        body.setUserCpf(userCpf);
        PersonalDataUpdateCallback callBack = new PersonalDataUpdateCallback(activity);
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread, where the callback touches views.
        NetManager.getInstance().createService(UserApi.class)
                .updatePersonalData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HolderPersonalDataCastObserver(repo, callBack));
    }

    @Override
    public void onCancel() {
    }
}
