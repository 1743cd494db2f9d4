/*
 * Full-screen dialog that lists Pix payment apps in a three-column grid, or shows a "no app"
 * placeholder when the list is empty. setCustomView sizes the window, inflates getLayout() and
 * runs initView, which binds the views and creates an empty appList. Callers fill appList and
 * prefix after that and before showDialog. showDialog then picks grid or placeholder and sends a
 * loadComplete event whose remark holds the app names. AppAdapter binds each bean's icon and name,
 * attaches a PixAppLaunchClickListener, and hides the spacer on the grid's outer edge.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.beanlib.UPIPriorityAppBean;

import java.util.ArrayList;

import app.tracking.EventTracker;

public class BrazilPixAppDialog extends ImaBaseDialog implements View.OnClickListener {

    public interface CloseListener {
    }

    public ImageView closeButton;
    public RecyclerView recyclerView;
    public LinearLayout containLayout;
    public View noAppView;

    /**
     * Outer container; a tap on it cancels the dialog.
     */
    public LinearLayout dialogContain;

    /**
     * Looked up and inflated at most once, on the first showDialog that finds an empty list.
     */
    public ViewStub noAppStub;

    public AppAdapter adapter;

    /**
     * CloseListener declares no methods. Setting any instance only turns on the close tracking
     * event in onBackPressed and the close-button click.
     */
    public CloseListener closeListener;
    /**
     * Prepended to the comma-separated app names in the loadComplete remark.
     */
    public String prefix = "";
    /**
     * initView replaces this with a new empty list. Entries added before initView runs are
     * therefore lost.
     */
    public ArrayList<UPIPriorityAppBean> appList;

    public BrazilPixAppDialog(Context context) {
        super(context, R.style.style_dialog);
        // Lets the back key cancel the dialog, which then reaches onBackPressed.
        setCancelable(true);
    }

    @Override
    public final void initView() {
        dialogContain = (LinearLayout) findViewById(R.id.layout_dialog_contain);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        closeButton = (ImageView) findViewById(R.id.img_close);
        containLayout = (LinearLayout) findViewById(R.id.linear_contain);

        recyclerView.setNestedScrollingEnabled(true);
        closeButton.setOnClickListener(this);

        // Starts empty, so a showDialog with nothing added shows the no-app placeholder.
        appList = new ArrayList<>();

        dialogContain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // 初始化效果
        initViewTouchAffect(closeButton);
    }


    @Override
    public final void onBackPressed() {
        // The base handling runs first. The close event is sent only when closeListener is
        // non-null.
        super.onBackPressed();
        if (closeListener != null) {
            EventTracker.getInstance().trackEvent("close", "dialog", "click");
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // A repeat tap within the double-click window is still reported to ThinkingData, but
        // nothing else happens.
        boolean isFastDoubleClick = BtnClickUtils.isFastDoubleClick(id);
        if (isFastDoubleClick) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        if (id == R.id.img_close) {
            if (closeListener != null) {
                EventTracker.getInstance().trackEvent("close", "dialog", "click");
            }
            cancel();
        }

        // Every accepted tap is reported, whichever view was clicked.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

    }

    @Override
    public final void setCustomView(Context context) {
        // 修改弹窗属性，全屏显示
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Zero decor padding together with MATCH_PARENT width and height makes the content fill
        // the whole window.
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Stored before initView because showDialog later builds the adapter and grid layout
        // manager from this field.
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mView = inflater.inflate(getLayout(), null);
        // The content must be set before initView, since initView finds its views inside it.
        super.setContentView(mView);
        initView();
    }


    @Override
    public final void showDialog() {
        // The base show runs before the content is chosen. appList must be non-null here, so
        // initView must already have run.
        super.showDialog();
        if (appList.size() == 0) {
            containLayout.setVisibility(View.GONE);

            if (noAppStub == null) {
                noAppStub = (ViewStub) findViewById(R.id.view_no_app);
            }

            // ViewStub.inflate can only be called once. Keeping noAppView non-null makes later
            // calls reuse the inflated view.
            if (noAppStub != null && noAppView == null) {
                noAppView = noAppStub.inflate();
            }

            if (noAppView != null) {
                noAppView.setVisibility(View.VISIBLE);
            }

            if (noAppView != null) {
                ImageView copyView = noAppView.findViewById(R.id.img_copy);

            }
            // The remark is the fixed text "no app", and prefix is not used on this path.
            EventTracker.getInstance().trackEventWithRemark("pix_app", "deposit", "loadComplete", "no app");

        } else {
            if (noAppView != null) {
                noAppView.setVisibility(View.GONE);
            }

            containLayout.setVisibility(View.VISIBLE);

            // Each call builds a new adapter over the current appList, so the grid reflects the
            // list as it is at show time.
            adapter = new AppAdapter(context, appList);
            // The three spans must match the i % 3 column logic in onBindViewHolder.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            // Example: prefix "p:" with apps named A and B gives the remark "p:A,B,", trailing
            // comma included.
            StringBuilder builder = new StringBuilder();
            builder.append(prefix);
            for (UPIPriorityAppBean priorityAppBean : appList) {
                builder.append(priorityAppBean.getDisplayName());
                builder.append(",");
            }
            EventTracker.getInstance().trackEventWithRemark("pix_app", "deposit", "loadComplete", builder.toString());


        }
    }


    @Override
    public final String getDialogClassName() {
        return "BrazilPixAppDialog";
    }


    public final class AppAdapter extends RecyclerView.Adapter {
        public final BrazilPixAppDialog dialog = BrazilPixAppDialog.this;
        public Context context;
        public ArrayList<UPIPriorityAppBean> apps;

        /**
         * Keeps the list reference it is given rather than a copy.
         */
        public AppAdapter(Context context, ArrayList<UPIPriorityAppBean> apps) {
            this.context = context;
            this.apps = apps;
        }


        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing false for attachToRoot leaves adding the row to the RecyclerView.
            return new AppAdapter.AppViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.adapter_pix_app_item_layout, parent, false));
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            // The cast holds because onCreateViewHolder creates only AppViewHolder instances.
            AppViewHolder appViewHolder = (AppAdapter.AppViewHolder) viewHolder;
            UPIPriorityAppBean currentApp = apps.get(i);
            // The recycled holder is cleared first. Rows with a null bean, or with a sourceId of
            // zero or less, then return before any app view is set.
            appViewHolder.iconView.setImageDrawable(null);
            appViewHolder.titleView.setText(null);
            appViewHolder.itemView.setOnClickListener(null);
            if (currentApp == null) {
                return;
            }



            // sourceId is used directly as a drawable resource id.
            int sourceId = currentApp.getSourceId();
            if (sourceId <= 0) {
                return;
            }

            appViewHolder.iconView.setImageResource(sourceId);


            // Example: i = 3 gives 0, the left column, so its left spacer is hidden. i = 4 gives
            // 1, the middle, so both spacers show. i = 5 gives 2, the right, so its right spacer
            // is hidden.
            int pos = (i % 3);
            if (pos == 0) {
                appViewHolder.leftView.setVisibility(View.GONE);
                appViewHolder.rightView.setVisibility(View.VISIBLE);
            } else if (pos == 1) {
                appViewHolder.leftView.setVisibility(View.VISIBLE);
                appViewHolder.rightView.setVisibility(View.VISIBLE);
            } else if (pos == 2) {
                appViewHolder.leftView.setVisibility(View.VISIBLE);
                appViewHolder.rightView.setVisibility(View.GONE);
            }

            appViewHolder.titleView.setText(currentApp.getDisplayName());


            // The click handler receives this adapter and the bean bound to this row.
            appViewHolder.itemView.setOnClickListener(new PixAppLaunchClickListener(this, currentApp));
        }

        @Override
        public final int getItemCount() {
            return apps.size();
        }

        /**
         * Caches the row's icon, title and the two edge spacer views that are toggled per column.
         */
        public final class AppViewHolder extends RecyclerView.ViewHolder {


            public ImageView iconView;
            public TextView titleView;
            public View leftView;
            public View rightView;


            public AppViewHolder(@NonNull View itemView) {
                super(itemView);
                iconView = itemView.findViewById(R.id.iv_icon);
                titleView = itemView.findViewById(R.id.tv_title);
                leftView = itemView.findViewById(R.id.view_left);
                rightView = itemView.findViewById(R.id.view_right);
            }
        }
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_pix_upi_app_layout;
    }

}
