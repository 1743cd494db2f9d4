/*
 * Turns a list of order process steps into timeline rows, each with an icon, connecting line and
 * stroke, title, date, detail and sub-detail text. The look and text come from each step's type,
 * status code and last-item flag, plus adapter-wide fields: paymentCode, showAll, expanded,
 * redeemDemo and orderCode. Callers fill statusList and set these fields before binding, because
 * every bind reads them again. onBindViewHolder works in passes: visual state, then connector
 * trimming, date, status-specific title and detail, and then override passes. Later passes
 * deliberately overwrite visibility and text set by earlier ones, so reordering them changes what
 * rows show.
 */
package app.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.beanlib.trade.ImaOrderDetailBean.ProcessStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TransactionStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   
   /**
    * Holds the views of layout_transaction_state_item. They are looked up once per inflated row,
    * so binding does not search the view hierarchy each time.
    */
   public final class StateViewHolder extends RecyclerView.ViewHolder {
      public ImageView icon;
      public TextView dateView;
      public TextView detailView;
      public TextView titleView;
      public View lineView;
      public View strokeView;
      public TextView subDetailView;
   
      public StateViewHolder(@NonNull View itemView) {
         super(itemView);
         this.icon = itemView.findViewById(R.id.express_delivery_img);
         TextView timeView = itemView.findViewById(R.id.tv_time);
         this.dateView = itemView.findViewById(R.id.tv_date);
         this.detailView = itemView.findViewById(R.id.tv_detail);
         this.titleView = itemView.findViewById(R.id.tv_title);
         this.lineView = itemView.findViewById(R.id.view_line);
         this.strokeView = itemView.findViewById(R.id.view_stroke);
         this.subDetailView = itemView.findViewById(R.id.tv_detail_sub);
      }
   }
   
   /**
    * Rows are shown in list order, and each index equals the adapter position. A null entry makes
    * bind return early, so that row keeps whatever a recycled holder last showed.
    */
   public List<ProcessStatus> statusList = new ArrayList<>();
   /**
    * Read only for status "00" with orderCode 1, where the value "transfer" picks the
    * proof-submitted title instead of the bank-processing one.
    */
   public String paymentCode;
   
   /**
    * When either showAll or expanded is true, non-deposit statuses "00", "06", "09" and "07" use
    * the refund strings; when both are false they use the payout strings.
    */
   public boolean showAll;
   public boolean expanded;
   /**
    * Only gates a null check of the application instance inside orderCode 1 branches. It changes
    * no text or visibility.
    */
   public boolean redeemDemo;
   
   /**
    * orderCode 1 selects deposit strings. Code 2 removes the last item's sub-detail, and code 3
    * clears detail text on every row. Any other value, including the default 0, takes the
    * non-deposit branches.
    */
   public int orderCode = 0;
   
   /**
    * Strings and colours come from the application singleton instead of the row's context, so that
    * instance must be set before any row is bound.
    */
   public final Resources getResources() {
      return IMTradeApp.instance.getResources();
   }
   
   /**
    * Waiting look, used for steps of type -1: the line is hidden, the stroke shown and the title
    * grey.
    */
   public final void applyWaitingState(StateViewHolder holder) {
      holder.lineView.setVisibility(View.GONE);
      holder.strokeView.setVisibility(View.VISIBLE);
      holder.titleView.setTextColor(getResources().getColor(R.color.color_FFBBBBBB));
      holder.icon.setImageResource(R.mipmap.icon_transaction_detail_waiting);
   }
   
   /**
    * Complete look. The in-progress and fail branches in onBindViewHolder set the same four views,
    * so no recycled row keeps a stale icon or colour.
    */
   public final void applyCompleteState(StateViewHolder holder) {
      holder.lineView.setVisibility(View.VISIBLE);
      holder.strokeView.setVisibility(View.GONE);
      holder.titleView.setTextColor(getResources().getColor(R.color.color_FF333333));
      holder.icon.setImageResource(R.mipmap.icon_progress_complete);
   }
   
   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
         // The cast holds because onCreateViewHolder only ever creates StateViewHolder.
         StateViewHolder holder = (StateViewHolder) viewHolder;
      
         ProcessStatus bean = statusList.get(position);
         if (bean == null) {
            return;
         }
      
         // Steps not flagged as last item only ever get the waiting or complete look. Status codes
         // choose the in-progress or fail look only for the last item.
         if (!bean.isLastItem()) {
            if (bean.getType() == -1) {
               applyWaitingState(holder);
            } else {
               applyCompleteState(holder);
            }
         } else if(bean.getType() == -1) {
            applyWaitingState(holder);
         } else if ("06".equals(bean.getStatus())
                 || "09".equals(bean.getStatus())
                 || "07".equals(bean.getStatus())
                 || "0".equals(bean.getStatus())
                 || "00".equals(bean.getStatus())) {
            holder.lineView.setVisibility(View.VISIBLE);
            holder.strokeView.setVisibility(View.VISIBLE);
            holder.titleView.setTextColor(getResources().getColor(R.color.color_main));
            holder.icon.setImageResource(R.mipmap.icon_progress_ing_t);
         } else if ("05".equals(bean.getStatus()) || "02".equals(bean.getStatus())) {
            holder.lineView.setVisibility(View.VISIBLE);
            holder.strokeView.setVisibility(View.GONE);
            holder.titleView.setTextColor(getResources().getColor(R.color.color_FFF34F29));
            holder.icon.setImageResource(R.mipmap.icon_transaction_detail_fail);
         } else {
            // Any other status on the last item, such as "01", "03" or "08", falls back to the
            // complete look.
            applyCompleteState(holder);
            if ("0".equals(bean.getStatus()) || "00".equals(bean.getStatus())) {
               holder.strokeView.setVisibility(View.VISIBLE);
            }
         }
      
         // The bottom row has nothing below it, so both connectors are hidden whatever state was
         // chosen above. This must run after the state branches to override them.
         if (position == statusList.size() - 1) {
            holder.strokeView.setVisibility(View.GONE);
            holder.lineView.setVisibility(View.GONE);
         }
      
         String title = "";
         String detail = "";
         // Sub-detail is reset on every bind because recycled holders keep the previous row's
         // text. The status branches re-show it where needed.
         holder.subDetailView.setVisibility(View.INVISIBLE);
         holder.subDetailView.setText("");
         // Set only where a coloured SpannableString is built, so the later text pass prefers that
         // span over the plain detail string.
         boolean isSetDetail = false;
      
         // A date is shown only for a positive timestamp on a step whose type is not -1. A zero
         // time or a waiting step gets an empty date.
         if (bean.getTime() > 0 && bean.getType() != -1) {
            String date = DateFormatUtils.getMMDDHHMMSSTime(bean.getTime());
            holder.dateView.setText(date);
         } else {
            holder.dateView.setText("");
         }
      
         // Detail starts hidden each bind. The last-item checks below and the status branches
         // re-show it, and an unknown status leaves both title and detail empty.
         holder.detailView.setVisibility(View.GONE);
         if(!bean.isLastItem()){
            if (bean.getType() != -1) {
            }
         }else{
            if (bean.getType() != -1){
               if ("06".equals(bean.getStatus()) ||
                       "09".equals(bean.getStatus()) ||
                       "07".equals(bean.getStatus())) {
                  holder.detailView.setVisibility(View.VISIBLE);
               } else if ("05".equals(bean.getStatus()) ||
                       "02".equals(bean.getStatus()) ||
                       "00".equals(bean.getStatus())) {
                  holder.detailView.setVisibility(View.VISIBLE);
               }
            }
         }

         SpannableString spannableString = null;
         if ("0".equals(bean.getStatus())) {
             title = getResources().getString(R.string.ima_text_state_requested);
             if(orderCode == 1){
                if(redeemDemo){
                   Objects.requireNonNull(IMTradeApp.instance);
                }
               detail = getResources().getString(R.string.ima_text_request_deposit_msg);
               holder.detailView.setVisibility(View.VISIBLE);
            }else{
               detail = getResources().getString(R.string.ima_text_in_review_msg);
               holder.detailView.setVisibility(View.VISIBLE);
            }
         } else if ("00".equals(bean.getStatus())) {
            // For a deposit, the title follows paymentCode. A step of type 0 then hides detail and
            // sub-detail again, leaving only the title.
            if(orderCode == 1){
               if(redeemDemo){
                  Objects.requireNonNull(IMTradeApp.instance);
               }
               if("transfer".equals(paymentCode)) {
                  title = getResources().getString(
                          R.string.tv_payment_proof_submitted
                  );
               } else {
                  title = getResources().getString(
                          R.string.ima_text_state_bank_is_processing
                  );
               }
               detail = getResources().getString(R.string.ima_text_bank_processing_deposit_msg);

               holder.detailView.setVisibility(View.VISIBLE);
               holder.subDetailView.setVisibility(View.VISIBLE);
               holder.subDetailView.setText(getResources().getString(R.string.ima_text_bank_processing_deposit_sub_msg));
               if(bean.getType() == 0){
                  holder.subDetailView.setVisibility(View.INVISIBLE);
                  holder.subDetailView.setText("");
                  holder.detailView.setVisibility(View.GONE);
               }
            }else{
               // For example, expanded false and showAll false give the payout texts; expanded
               // true alone gives the refund texts.
               if (!expanded && !showAll) {
                  title = getResources().getString(R.string.ima_text_withdraw_payout_process);
                  detail = getResources().getString(R.string.ima_text_withdraw_payout_msg);
               } else {
                  title = getResources().getString(R.string.ima_text_withdraw_refund_process);
                  detail = getResources().getString(R.string.ima_text_withdraw_refund_msg);;
               }
            }
         }else if ("06".equals(bean.getStatus()) ||
                 "09".equals(bean.getStatus()) ||
                 "07".equals(bean.getStatus())) {
            // Mirrors the deposit part of the "00" branch, except the title is always the
            // bank-processing string whatever paymentCode holds.
            if(orderCode == 1){
               if(redeemDemo){
                  Objects.requireNonNull(IMTradeApp.instance);
               }
               title = getResources().getString(R.string.ima_text_state_bank_is_processing);
               detail = getResources().getString(R.string.ima_text_bank_processing_deposit_msg);
               holder.detailView.setVisibility(View.VISIBLE);
               holder.subDetailView.setVisibility(View.VISIBLE);
               holder.subDetailView.setText(getResources().getString(R.string.ima_text_bank_processing_deposit_sub_msg));
               if(bean.getType() == 0){
                  holder.subDetailView.setVisibility(View.INVISIBLE);
                  holder.subDetailView.setText("");
                  holder.detailView.setVisibility(View.GONE);
               }
            }else{
               if (!expanded && !showAll) {
                  title = getResources().getString(R.string.ima_text_withdraw_payout_process);
                  detail = getResources().getString(R.string.ima_text_withdraw_payout_msg);
               } else {
                  title = getResources().getString(R.string.ima_text_withdraw_refund_process);
                  detail = getResources().getString(R.string.ima_text_withdraw_refund_msg);;
               }
            }
         } else if ("01".equals(bean.getStatus())) {
            title = getResources().getString(R.string.ima_text_state_success);
            if(orderCode == 1){
               if(redeemDemo){
                  Objects.requireNonNull(IMTradeApp.instance);
               }
               detail = getResources().getString(R.string.ima_text_success_deposit_msg);
               holder.detailView.setVisibility(View.VISIBLE);
               holder.subDetailView.setVisibility(View.VISIBLE);
            }else{
               // A non-deposit success builds main text plus a coloured suffix. isSetDetail makes
               // the text pass below use this span instead of detail, which stays empty here.
               holder.detailView.setVisibility(View.VISIBLE);
               isSetDetail = true;
               String mainText = getResources().getString(R.string.ima_text_success_msg);
               String achText = getResources().getString(R.string.ima_text_success_sub_msg);
               spannableString = new SpannableString("" + mainText + achText);
               ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F4C17D"));
               // The coloured span covers exactly the second string. If mainText has 10 chars and
               // achText 4, chars 10 to 14 are coloured. This assumes concat joins the two with
               // nothing between them.
               spannableString.setSpan(colorSpan,mainText.length(),mainText.length()+achText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
         } else if ("02".equals(bean.getStatus())) {
            title = getResources().getString(R.string.ima_text_state_failed);
            if(orderCode == 1){
               detail = getResources().getString(R.string.ima_text_failed_deposit_msg);
               holder.detailView.setVisibility(View.VISIBLE);
               holder.subDetailView.setVisibility(View.VISIBLE);
               holder.subDetailView.setText(getResources().getString(R.string.ima_text_failed_deposit_sub_msg));
            }else{
               holder.detailView.setVisibility(View.VISIBLE);
               isSetDetail = true;
               // With two or fewer steps the failure uses the balance-lock strings; with three or
               // more it uses the general failed strings. A list of 2 steps therefore shows the
               // balance-lock text.
               if(statusList.size() <= 2){
                  String mainText = getResources().getString(R.string.ima_text_withdraw_balance_lock_msg);
                  String achText = getResources().getString(R.string.ima_text_withdraw_balance_lock_sub_msg);
                  spannableString = new SpannableString("" + mainText + achText);
                  ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F4C17D"));
                  spannableString.setSpan(colorSpan,mainText.length(),mainText.length()+achText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               }else{
                  String mainText = getResources().getString(R.string.ima_text_failed_msg);
                  String achText = getResources().getString(R.string.ima_text_failed_sub_msg);
                  spannableString = new SpannableString("" + mainText + achText);
                  ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F4C17D"));
                  spannableString.setSpan(colorSpan,mainText.length(),mainText.length()+achText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               }
            }
         } else if ("03".equals(bean.getStatus())) {
            title = getResources().getString(R.string.ima_text_state_cancelled);
            detail = getResources().getString(R.string.ima_text_canceled_msg);
            holder.detailView.setVisibility(View.VISIBLE);
         } else if ("08".equals(bean.getStatus())) {
            title = getResources().getString(R.string.ima_text_state_partial_success);
            detail = getResources().getString(R.string.ima_text_part_success_msg);
            holder.detailView.setVisibility(View.VISIBLE);
         }
      
         holder.titleView.setText(title);
         // A waiting step never shows sub-detail, even if a status branch above filled it.
         if(bean.getType() == -1){
            holder.subDetailView.setText("");
            holder.subDetailView.setVisibility(View.INVISIBLE);
         }
      
         // Detail text is applied only to non-waiting steps that have tag 1 or one of the listed
         // statuses. For example, status "06" with tag 0 gets empty detail, although its branch
         // chose a string and may have made the view visible.
         if (bean.getType() != -1 && (bean.getTag() == 1
                 || "01".equals(bean.getStatus()) ||
                 "02".equals(bean.getStatus()) ||
                 "03".equals(bean.getStatus()) ||
                 "05".equals(bean.getStatus()) ||
                 "08".equals(bean.getStatus()) ||
                 "00".equals(bean.getStatus()))) {
            // Both conditions are set together in the "01" and "02" non-deposit branches. Every
            // other case falls back to the plain detail string, which may be empty.
            if(isSetDetail&&spannableString!=null){
               holder.detailView.setText(spannableString);
            }else{
               holder.detailView.setText(detail);
            }
         } else {
            holder.detailView.setText("");
         }
      
         // Steps that are not last lose all detail and sub-detail here, overriding every branch
         // above, so only the final step carries explanatory text.
         if (!bean.isLastItem()) {
            holder.detailView.setText("");
            holder.detailView.setVisibility(View.GONE);
            holder.subDetailView.setText("");
            holder.subDetailView.setVisibility(View.INVISIBLE);
         }else{
            // For orderCode 2, the last item's sub-detail is removed from layout with GONE rather
            // than left as reserved INVISIBLE space.
            if(orderCode == 2){
               holder.subDetailView.setVisibility(View.GONE);
            }
         }
      
         // orderCode 3 clears detail on every row and empties the sub-detail text. The
         // sub-detail's visibility stays as set earlier unless the next check collapses it.
         if(orderCode == 3){
            holder.detailView.setText("");
            holder.subDetailView.setText("");
            holder.detailView.setVisibility(View.GONE);
         }
         // On the final row, a waiting step or orderCode 3 collapses the sub-detail completely so
         // it takes no space at the bottom of the list.
         if((bean.getType() == -1 || orderCode == 3)&&position == statusList.size()-1){
            holder.subDetailView.setText("");
            holder.subDetailView.setVisibility(View.GONE);
         }
   }

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // The parent is passed so the row's layout params are resolved, and attachToRoot is false
      // because RecyclerView attaches rows itself.
      View view = inflater.inflate(R.layout.layout_transaction_state_item, parent, false);
      return new StateViewHolder(view);
   }

   @Override
   public int getItemCount() {
      // A null statusList is reported as zero rows, so binding is never asked for a position in a
      // missing list.
      if (statusList == null) {
         return 0;
      } else {
         return statusList.size();
      }
   }
}
