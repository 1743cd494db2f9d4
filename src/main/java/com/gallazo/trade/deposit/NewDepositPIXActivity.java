package com.gallazo.trade.deposit;

import com.gallazo.app.R;
import com.gallazo.app.databinding.ActivityNewDepositPixBinding;

/**
 * The Pix payment page of the amount-first deposit flow (BrzDepositActivity): the same page as
 * ImaDepositPIXActivity on its own layout.
 */
public class NewDepositPIXActivity extends ImaDepositPIXActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_deposit_pix;
    }

    @Override
    public void bindViews() {
        ActivityNewDepositPixBinding pixBinding = (ActivityNewDepositPixBinding) binding;
        setHeadView(pixBinding.headLayout.headLayout);
        backView = pixBinding.headLayout.backButton;
        titleView = pixBinding.headLayout.subtitleView;
        amountText = findViewById(R.id.tv_valor);
        codeText = pixBinding.thirdTextView;
        copiedText = findViewById(R.id.tv_copy_result);
        copyLayout = findViewById(R.id.layout_copy);
        copyButton = pixBinding.secondTextView;
        payButton = pixBinding.firstTextView;
        qrImage = pixBinding.imageView;
    }
}
