/*
 * Runs a feedback screen with two parts: a header where the user picks a feedback type, types a
 * description and attaches images, and a paged list of earlier feedback threads below it. The list
 * loads in pages of 10 through loadFeedbackList. Pull-to-refresh resets pageNum to 1, load-more
 * advances it, and a failed load rolls it back. reportEvent sends a submission. With images
 * attached, uploadImage sends them one at a time, removing each sent buffer and recursing on the
 * next, and hands the text to submitFeedback once the queue is empty. A non-empty feedbackId
 * routes the same steps to the edit dialog's image queue instead of the main form. Loading
 * overlays and error toasts go to the dialog while it is showing and to the main layout otherwise.
 */
package com.gallazo.app.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.adapter.FeedbackListAdapter
import app.callbacks.EmptyFocusChangeListener
import app.callbacks.FeedbackEditListener
import app.callbacks.FeedbackImageAdapter
import app.callbacks.FeedbackImageCallback
import app.callbacks.FeedbackListener
import app.callbacks.FeedbackScrollListener
import app.callbacks.FeedbackTextWatcher
import app.callbacks.FeedbackTouchListener
import app.callbacks.FeedbackTypeAdapter
import app.config.NetManager
import app.databinding.ActivityFeedbackHeardLayoutBinding
import app.databinding.ActivityFeedbackLayoutBinding
import app.tracking.BottomSpacingDecoration
import app.tracking.EventTracker
import app.tracking.ImageCompressor
import app.user.PlainListObserver
import app.user.PlainUploadImageObserver
import app.user.UserApi
import app.user.UserRepository
import com.gallazo.app.IMTradeApp
import com.gallazo.app.R
import com.gallazo.app.req.user.ImaReqUserFeedbackList
import com.gallazo.baselib.utils.BtnClickUtils
import com.gallazo.baselib.utils.ImaStatusBarTool
import com.gallazo.beanlib.inter.CommonObserverCallBack
import com.gallazo.beanlib.other.ImaUploadImageBean
import com.gallazo.beanlib.trade.FeedbackBean
import com.gallazo.beanlib.trade.FeedbackListBean
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import androidx.databinding.DataBindingUtil
import com.gallazo.netlib.okhttp.IMOkHttpResult
import io.reactivex.Observable

class IMFeedbackActivity : IMFeedbackBaseActivity() {

    /**
     * Assigned from the base class's binding in initViews. stopRefreshing, onAfterLayout, onReload
     * and the list callbacks all read it, so none of them may run before initViews.
     */
    lateinit var feedbackBinding: ActivityFeedbackLayoutBinding
    /**
     * Binds the header view built in initViews, which holds the description input, type selector,
     * image grid, submit button and empty-history hint. The list adapter shows it as its header.
     */
    lateinit var headerBinding: ActivityFeedbackHeardLayoutBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_layout
    }

    /**
     * Created on the first uploadImage call and kept afterwards. The upload request is only built
     * inside its non-null block.
     */
    var uploadSubject: UserRepository<Any>? = null

    /**
     * Label of the chosen feedback type. Empty means none is chosen, which keeps the submit button
     * disabled in updateSubmitButton. It is cleared after a successful upload and in onDestroy.
     */
    @JvmField
    var feedbackType: String = ""

    /**
     * 1-based page of the latest list request. Refresh and onNewIntent set it to 1, load-more
     * pre-increments it, and a failed load steps it back while it is above 1.
     */
    var pageNum = 1

    override fun initViews(savedInstanceState: Bundle?) {
        // The cast assumes the base class inflated the layout returned by getLayoutId, since any
        // other binding type throws here.
        feedbackBinding = binding as ActivityFeedbackLayoutBinding

        registerResultLauncher()

        ImaStatusBarTool.setDarkMode(this)
        feedbackBinding.titleBar.titleText.text = getAppResources().getString(R.string.tv_feedback)
        feedbackBinding.titleBar.backButton.setOnClickListener(this)
        setTouchAlphaAffect(feedbackBinding.titleBar.backButton)

        // loadFeedbackList clears and refills this list, then passes it to the adapter again with
        // setList.
        feedbackLists = ArrayList()
        adapter = FeedbackListAdapter(this, FeedbackListener(this))

        // A 12dp gap is added under each record item through BottomSpacingDecoration.
        var paddingBetween = resources.getDimensionPixelSize(R.dimen.dp_12)
        adapter!!.setList(feedbackLists)
        feedbackBinding.recordList.layoutManager = LinearLayoutManager(this)
        feedbackBinding.recordList.addItemDecoration(BottomSpacingDecoration(paddingBetween))
        feedbackBinding.recordList.adapter = adapter
        (feedbackBinding.recordList.itemAnimator!! as SimpleItemAnimator).supportsChangeAnimations = false

        // The header is inflated without a parent because it is passed to the list adapter's
        // addHeaderView below and is not attached here.
        var headerView =
            layoutInflater.inflate(R.layout.activity_feedback_heard_layout, null) as View

        // DataBindingUtil.bind returns null for a layout that is not a data-binding layout, so the
        // !! throws at startup in that case.
        headerBinding = DataBindingUtil.bind<ActivityFeedbackHeardLayoutBinding>(headerView)!!

        // The submit button starts disabled. updateSubmitButton enables it only once both a type
        // and a description are present.
        headerBinding.textFourth.isEnabled = false

        // Lets a long multi-line description scroll inside the input instead of growing without
        // limit.
        headerBinding.searchInput.movementMethod = ScrollingMovementMethod()
        headerBinding.textFourth.setOnClickListener(this)

        headerBinding.crlFeedbackType.setOnClickListener(this)

        // This local adapter shadows the list-adapter field, which is why the header is attached
        // later through this.adapter. It lists four type labels in a fixed order: deposit,
        // withdrawal, trade and others.
        val adapter = FeedbackTypeAdapter(this, arrayListOf<String>().apply {
            add(getAppResources().getString(R.string.ima_text_deposit_big)); // 存款
            add(getAppResources().getString(R.string.ima_text_withdrawal)); // 取款
            add(getAppResources().getString(R.string.ima_text_trade));
            add(getAppResources().getString(R.string.ima_text_others)); // 其他
        })
        headerBinding.searchInput.addTextChangedListener(FeedbackTextWatcher(this))
        headerBinding.searchInput.setOnFocusChangeListener(EmptyFocusChangeListener())

        headerBinding?.let {
            it.rvFeedbackType.layoutManager = LinearLayoutManager(this)
            it.rvFeedbackType.adapter = adapter
        }

        // 图片列表，null 为添加按钮占位
        itemList = ArrayList()
        // onFeedbackUploaded restores this same single null after clearing, so the grid always
        // keeps its add slot.
        itemList.add(null)
        imageAdapter = FeedbackImageAdapter(this, itemList)
        // Images are laid out three per row. For example, two images plus the add slot fill one
        // row.
        headerBinding.rvImages.layoutManager = GridLayoutManager(this, 3)
        headerBinding.rvImages.adapter = imageAdapter

        // Attached as the list adapter's header, so the input form scrolls together with the
        // history records.
        this.adapter!!.addHeaderView(headerView)
        feedbackBinding.recordList.addOnItemTouchListener(FeedbackTouchListener(this))
        feedbackBinding.recordList.addOnScrollListener(FeedbackScrollListener(this))

        // show loading view
        onAfterLayout()

        // load feedback list
        loadFeedbackList(pageNum)
        // loadFeedbackList only subscribes to an asynchronous request, so this event is sent
        // before the list response arrives.
        EventTracker.getInstance().trackEvent("Feedback", "Feedback", "loadComplete")
    }

    /**
     * 设置监听数据
     */
    override fun initAfterView() {

        feedbackBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the success callback clear the existing threads before
                // adding the fresh first page.
                pageNum = 1
                loadFeedbackList(pageNum)
            }
        })
        feedbackBinding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment updates the field before the call. For example, 2 becomes 3 and
                // page 3 is requested. If that request fails, the callbacks step it back to 2.
                loadFeedbackList(++pageNum)
            }
        })
    }

    override fun onResultReceived(result: ActivityResult?) {
        // Returns early if the activity is gone, so no loading view or compression starts.
        if (isActivityGone()) {
            return
        }
        if (result?.resultCode == RESULT_OK) {
            val data: Intent? = result?.data // 获取返回的Intent
            data?.let {
                // The picked image's Uri is carried in the returned Intent's data. A null Uri
                // skips compression but is still tracked below.
                val selectedImageUri: Uri? = it.data
                try {
                    // show loading view
                    onAfterLayout()
                    if (selectedImageUri != null) {
                        // A single ImageCompressor is created on first use and reused for later
                        // picks.
                        if (helper == null) {
                            helper = ImageCompressor()
                        }
                        helper!!.compressAsync(
                            this,
                            selectedImageUri.toString(),
                            FeedbackImageCallback(this)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs for any OK result that carries an Intent, including a null Uri, which is
                // then recorded as "null".
                EventTracker.getInstance().trackEventWithRemark("open_img_gallery_back", "Feedback", "response", "pic url:$selectedImageUri")
            }
        }
    }

    /**
     * Shows the loading overlay on the dialog's loadingLayout while the dialog is showing, and on
     * rootLayout otherwise. If the dialog shows but has no listener or loadingLayout, nothing is
     * shown. onReload removes the overlay along the same branches.
     */
    override fun onAfterLayout() {
        if (isActivityGone()) {
            return
        }
        if (feedbackDialog != null && feedbackDialog!!.isShowing) {
            feedbackDialog?.let {
                if (it.listener != null) {
                    val loadingLayout = it.loadingLayout
                    // The cast throws if the dialog's listener is not a FeedbackEditListener.
                    val callback = it.listener as FeedbackEditListener
                    if (loadingLayout != null) {
                        callback.feedbackBaseActivity.showLoadingView(loadingLayout)
                    }
                }
            }
        } else {
            showLoadingView(feedbackBinding.rootLayout)
        }
    }

    /**
     * Resets the main form after a successful send.
     */
    override fun onFeedbackUploaded() {
        // 每次发布成功后，需要把用户输入的信息都重置
        headerBinding?.let {
            feedbackType = ""
            headerBinding.searchInput.setText("")
            if (itemList != null) {
                itemList.clear()
                // Puts back the null that stands for the add button, so the grid shows only that
                // slot again.
                itemList.add(null)
                imageAdapter?.notifyDataSetChanged()
            }
            if (proofUrls != null && proofUrls.size > 0) {
                proofUrls.clear()
            }
            if (imageList != null && imageList.size > 0) {
                imageList.clear()
            }
            headerBinding.textFifth.text = ""
            // With type and description now empty, this disables the submit button.
            updateSubmitButton()
        }
    }

    override fun onFeedbackSubmitted() {
        // autoRefresh runs the refresh listener set in initAfterView, which reloads page 1 so the
        // new feedback appears.
        feedbackBinding.refreshLayout.autoRefresh()
    }

    override fun getPageName(): String {
        return "feedback"
    }

    /**
     * While the dialog shows, the toast is passed the dialog window's root view so it is displayed
     * with the dialog rather than the activity.
     */
    override fun showError(error: String) {
        if (feedbackDialog != null && feedbackDialog!!.isShowing) {
            feedbackDialog?.let {
                val rootView = it.window!!.decorView.rootView as ViewGroup
                IMTradeApp.getInstance()
                    .showToast(false, -1, error, null, -1, null, rootView, false)
            }
        } else {
            IMTradeApp.getInstance().showToast(false, -1, error, null, -1, null, null, false)
        }
    }

    /**
     * The image parameter carries the description text, as onClick passes the input's text here.
     * An empty feedbackId means a main-form submit, and a non-empty one means a dialog submit for
     * that thread.
     */
    override fun reportEvent(
        image: String,
        feedbackId: String,
        source: String
    ) {
        // Drops rapid repeat taps so one submission is not sent twice.
        if (BtnClickUtils.isFastDoubleClick()) {
            return
        }
        // An empty description only records a tracking event and sends nothing.
        if (TextUtils.isEmpty(image)) {
            // Handle empty description case
            EventTracker.getInstance().trackEventWithRemark("submit", source, "click", "description is null")
            return
        }

        if (TextUtils.isEmpty(feedbackId)) {
            EventTracker.getInstance().trackEventWithRemark("submit", source, "click", "type:$feedbackType" + ",description:$image")
            // With images queued, only the first is uploaded here. uploadImage's success path
            // chains the rest and then submits the text read from searchInput, which is why empty
            // strings are passed for id and description.
            if (imageList != null && imageList.size > 0) {
                // Handle image upload case
                onAfterLayout()
                uploadImage(imageList[0], "", "")
            } else {
                // Without images, the description and chosen type are submitted at once with no
                // thread id.
                submitFeedback(true, headerBinding.searchInput.text.toString(), feedbackType,"")
            }
        } else {
            EventTracker.getInstance().trackEventWithRemark("dialog_submit", source, "click", "id:$feedbackId,description:$image")
            // If the dialog was dismissed before the tap was handled, nothing is sent and only a
            // tracking event is recorded.
            if (feedbackDialog?.isShowing == true) {

                if (feedbackDialog!!.getImageBytes() != null && feedbackDialog!!.getImageBytes().size > 0) {
                    onAfterLayout()
                    // The description is passed along so the final submitFeedback after the
                    // dialog's last image can reuse it.
                    uploadImage(feedbackDialog!!.getImageBytes()[0], feedbackId, image)
                } else {
                    submitFeedback(true, image, "", feedbackId)
                }
            } else {
                // feedbackEditDialog没有显示
                EventTracker.getInstance().trackEventWithRemark("dialog_submit", source, "click", "feedbackEditDialog is dismiss:id:$feedbackId,description:$image")
            }
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_submit -> {
                headerBinding.searchInput.text.toString().let {
                    // Uses the same main-form route as reportEvent, with an empty feedbackId and
                    // "Feedback" as the tracking source.
                    reportEvent(it, "", "Feedback")
                }
            }

            R.id.layout_type -> {
                // 收起 展开 反馈类型列表
                EventTracker.getInstance().trackEvent("type_select", "Feedback", "click")
                // Passing null only opens or closes the type list and leaves the shown type label
                // unchanged.
                toggleTypeSelector(null)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the uploaded image URLs and pending image buffers along with the chosen type, so
        // none of them remain after the activity is destroyed.
        proofUrls?.clear()
        imageList?.clear()
        feedbackType = ""
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new Intent to a running instance reloads from page 1 behind a loading overlay.
        pageNum = 1
        // show loading view
        onAfterLayout()
        loadFeedbackList(pageNum)
    }


    /**
     * 已输入状态发布按钮可以按，高亮
     */
    fun updateSubmitButton() {
        // Example: type "Others" with description "late" enables the button, while either field
        // empty disables it. The isEnabled checks only skip setting a value that is already set.
        val description = headerBinding.searchInput.text.toString()
        if (!TextUtils.isEmpty(feedbackType) && !TextUtils.isEmpty(description)) {
            // Enable the button
            if (!headerBinding.textFourth.isEnabled) {
                headerBinding.textFourth.isEnabled = true
            }
        } else {
            // Disable the button
            if (headerBinding.textFourth.isEnabled) {
                headerBinding.textFourth.isEnabled = false
            }
        }
    }


    /**
     * @param pageNum 加载第几页数据
     */
    fun loadFeedbackList(pageNum: Int) {

        EventTracker.getInstance().trackEvent("get_feedback_list", "Feedback", "loadStart")
        val ima_req_user_feedback_list = ImaReqUserFeedbackList()
        ima_req_user_feedback_list.pageNum = pageNum
        // The page size of 10 is what the success callback compares against. A page shorter than
        // 10 marks the end of the list.
        ima_req_user_feedback_list.pageSize = 10
        headerBinding?.let {
            // The empty-history hint is hidden while loading. The callbacks show it again only
            // when no threads end up in the list.
            it.historyEmptyText.visibility = View.GONE
            it.root.findViewById<View>(R.id.tv_history_title)?.visibility = View.GONE
        }
        var fetchFeedbackListCallback = object : CommonObserverCallBack {
            override fun onError(ex: Throwable?) {
                // Every outcome, whether error, failure or success, first removes the loading
                // overlay.
                onReload()
                stopRefreshing(this@IMFeedbackActivity)
                // The empty hint appears only when nothing is loaded yet, so a failed load-more
                // keeps the shown threads. pageNum steps back so the next load-more asks again.
                if (this@IMFeedbackActivity.pageNum > 1) {
                    this@IMFeedbackActivity.pageNum--
                }
                if (feedbackLists.size == 0) {
                    showEmptyView()
                }
            }

            // Handled the same way as onError: the overlay and refresh state are closed, pageNum
            // is stepped back, and the empty hint shows only if the list is empty.
            override fun <T : Any?> onFailure(data: T) {
                onReload()
                stopRefreshing(this@IMFeedbackActivity)
                if (this@IMFeedbackActivity.pageNum > 1) {
                    this@IMFeedbackActivity.pageNum--
                }
                if (feedbackLists.size == 0) {
                    showEmptyView()
                }
            }

            override fun <T : Any?> onSuccess(data: T) {
                onReload()

                // A response that is not a list only stops the refresh animation. The threads and
                // pageNum stay as they were.
                if (data is List<*>) {
                    var feedbackListBeans = data as List<FeedbackListBean>?
                    stopRefreshing(this@IMFeedbackActivity)
                    if (feedbackLists == null) {
                        feedbackLists = ArrayList()
                    }

                    if (feedbackListBeans == null) {
                        // A null list is treated as no history: page 1 is set, the list is
                        // cleared, and load-more is turned off.
                        this@IMFeedbackActivity.pageNum = 1 // 重置页码
                        feedbackLists.clear()
                        adapter?.setList(feedbackLists)
                        showEmptyView()
                        feedbackBinding.refreshLayout.setNoMoreData(true)
                    } else if (feedbackListBeans.isEmpty()) {
                        // An empty first page means no history at all. An empty later page only
                        // marks the end and keeps the threads already loaded.
                        if (this@IMFeedbackActivity.pageNum == 1) {
                            this@IMFeedbackActivity.pageNum = 1 // 重置页码
                            showEmptyView()
                            feedbackBinding.refreshLayout.setNoMoreData(true)
                            feedbackLists.clear()
                            adapter?.let {
                                it.setList(feedbackLists)
                            }
                        } else {
                            feedbackBinding.refreshLayout.setNoMoreData(true)
                        }
                    } else {
                        // Example: a response of 7 threads is fewer than 10, so load-more is
                        // turned off after they are added.
                        if (feedbackListBeans.size < 10) {
                            feedbackBinding.refreshLayout.setNoMoreData(true)
                        }
                        if (this@IMFeedbackActivity.pageNum == 1) {
                            // Page 1 replaces the shown threads, while later pages append to them.
                            feedbackLists.clear()
                        }

                        // 最后一条不是回复时，追加一条自动回复
                        for (feedbackListBean in feedbackListBeans) {
                            val description = feedbackListBean.description
                            val createTime = feedbackListBean.createTime
                            val imgUrls = feedbackListBean.urls
                            var feedbackBean = FeedbackBean()
                            feedbackBean.type = 1
                            feedbackBean.content = description
                            feedbackBean.setApplyTime(createTime)
                            feedbackBean.imgUrls = imgUrls
                            // The thread's own description, time and images become a type-1 entry
                            // at index 0, so each thread opens with the user's original message.
                            feedbackListBean.feedbackList.add(
                                0,
                                feedbackBean
                            )
                            // If the last entry is not type 2, the kind this auto-reply uses, a
                            // local received notice is appended so every thread ends with a reply.
                            if (feedbackListBean.feedbackList.isEmpty()
                                || (feedbackListBean.feedbackList[feedbackListBean.feedbackList.size - 1] as FeedbackBean).type != 2
                            ) {
                                var feedbackReceiveBean = FeedbackBean()
                                feedbackReceiveBean.type = 2
                                feedbackReceiveBean.isAutoResponse = true
                                feedbackReceiveBean.content =
                                    getAppResources().getString(R.string.tv_feedback_received)
                                // The auto-reply is stamped with the current time, so its shown
                                // time changes with each reload.
                                feedbackReceiveBean.setApplyTime(System.currentTimeMillis())

                                feedbackListBean.feedbackList.add(feedbackReceiveBean)
                            }
                        }

                        // The threads are appended only after this loop has changed them, so the
                        // adapter receives them with the added entries.
                        feedbackLists.addAll(feedbackListBeans)
                        headerBinding?.let {
                            it.historyEmptyText.visibility = View.GONE
                            it.root.findViewById<View>(R.id.tv_history_title)?.visibility = View.GONE
                        }
                        adapter?.setList(feedbackLists)
                    }
                } else {
                    stopRefreshing(this@IMFeedbackActivity)
                }
            }
        }

        // A service is created on each call. The request runs on the io scheduler and the callback
        // on the main thread, so views can be touched in it.
        val api = NetManager.getInstance().createService(UserApi::class.java)
        // PlainListObserver takes a list of any element type; the callback checks the data itself.
        (api.fetchFeedbackList(ima_req_user_feedback_list) as Observable<IMOkHttpResult<List<Any>>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PlainListObserver(fetchFeedbackListCallback))
    }

    /**
     * Removes the loading overlay from the same place onAfterLayout would have shown it, so the
     * two must be called while the dialog state is unchanged.
     */
    override fun onReload() {
        if (isActivityGone()) {
            return
        }
        if (feedbackDialog != null && feedbackDialog!!.isShowing) {
            feedbackDialog?.let {
                if (it.listener != null) {
                    val loadingLayout = it.loadingLayout
                    val callback = it.listener as FeedbackEditListener
                    if (loadingLayout != null) {
                        callback.feedbackBaseActivity.removeLoadingView(loadingLayout)
                    }
                }
            }
        } else {
            removeLoadingView(feedbackBinding.rootLayout)
        }
    }

    fun toggleTypeSelector(type: String?) {
        // 收起 展开 反馈类型列表
        val isSelector = headerBinding.crlFeedbackType.isSelected
        headerBinding.crlFeedbackType.isSelected = !isSelector
        headerBinding.closeIcon.setRotation(if (!isSelector) 180f else 0f)
        headerBinding.rvFeedbackType.visibility = if (!isSelector) View.VISIBLE else View.GONE

        // 显示选中的类型
        if (!TextUtils.isEmpty(type)) {
            // Only the shown label is set here, and an empty or null type leaves the previous
            // label in place.
            headerBinding.textFifth.text = type
        }
    }

    /**
     * Hit-tests screen coordinates against the header's scroll container, with inclusive edges.
     * Example: a container at left 0 with measured width 1080 counts x = 1080 as inside. Measured
     * sizes are 0 before layout, so only the container's single top-left point matches then.
     */
    fun isPointInView(x: Float, y: Float): Boolean {
        if (headerBinding != null) {

            val location = IntArray(2)
            headerBinding.scrollContainer.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + headerBinding.scrollContainer.measuredWidth
            val bottom = top + headerBinding.scrollContainer.measuredHeight

            if (x >= left && x <= right && y >= top && y <= bottom) {
                return true
            }

        }
        return false
    }

    /**
     * Show an empty view.
     */
    fun showEmptyView() {
        headerBinding?.let {
            it.historyEmptyText.visibility = View.VISIBLE
            it.root.findViewById<View>(R.id.tv_history_title)?.visibility = View.VISIBLE
        }
    }

    /**
     * Uploads one JPEG buffer. On success it stores the returned URL, removes that buffer from its
     * queue, and either recurses on the next buffer or, once the queue is empty, submits the text.
     * An empty feedbackId uses the activity's imageList and proofUrls, and a non-empty one uses
     * the dialog's image bytes and paths.
     */
    fun uploadImage(imageBuffer: ByteArray, feedbackId: String, description: String) {

        if (uploadSubject == null) {
            uploadSubject = UserRepository<Any>()
        }
        EventTracker.getInstance().trackEventWithRemark("upload_image", "submit", "request", "id:$feedbackId,des:$description")
        uploadSubject?.let {
            val callback: CommonObserverCallBack = object : CommonObserverCallBack {
                override fun onError(ex: Throwable?) {
                    // Callbacks can arrive after the activity is gone, so each one returns early
                    // in that case.
                    if (isActivityGone()) {
                        return
                    }
                    onReload()
                    val error = resources.getString(R.string.net_error_str)
                    EventTracker.getInstance().trackEventWithRemark("upload_image", "submit", "response", "error:" + ex?.message)
                    showError(error)
                }

                override fun <T : Any?> onSuccess(source: T) {
                    if (isActivityGone()) {
                        return
                    }
                    EventTracker.getInstance().trackEventWithRemark("upload_image", "submit", "response", "id:$feedbackId,des:$description")
                    if (source is ImaUploadImageBean) {
                        val bean = source

                        if (TextUtils.isEmpty(feedbackId)) { // 主界面
                            if (proofUrls == null) {
                                proofUrls = ArrayList<String>()
                            }
                            // Returned URLs are collected in upload order, which matches imageList
                            // order because the head of the queue is always sent first.
                            proofUrls.add(bean.data_url)
                            if (imageList.size > 0) {
                                // remove on a list of byte arrays compares array references, so
                                // this removes exactly the buffer that was just sent.
                                imageList.remove(imageBuffer)
                            }
                            if (imageList.size > 0) {
                                uploadImage(imageList[0],feedbackId,description)
                                // Returning here holds back the text submit until the last image's
                                // success callback.
                                return
                            }
                        } else { // 窗口
                            if (feedbackDialog?.isShowing == true) {
                                // Dialog uploads collect their URLs in the dialog's own path list,
                                // apart from the main form's proofUrls.
                                feedbackDialog!!.getImagePaths().add(bean.data_url)

                                if (feedbackDialog!!.getImageBytes().size > 0){
                                    feedbackDialog!!.getImageBytes().remove(imageBuffer)
                                }
                                if (feedbackDialog!!.getImageBytes().size > 0){
                                    uploadImage(feedbackDialog!!.getImageBytes()[0],feedbackId,description)
                                    return
                                }
                            }
                        }

                        // 图片上传完之后 上传文本
                        EventTracker.getInstance().trackEventWithRemark("upload_info", "submit", "request", "id:$feedbackId,des:$description")
                        // Reached once a queue is empty. A dialog that was dismissed meanwhile
                        // gets its overlay removed and nothing is submitted.
                        if (!TextUtils.isEmpty(feedbackId)) {
                            if (feedbackDialog !=null && feedbackDialog!!.isShowing){
                                if (feedbackDialog!!.getImageBytes().size == 0) {
                                    // 图片上传完了提交反馈
                                    submitFeedback(false, description, "",feedbackId)
                                } else {
                                    EventTracker.getInstance().trackEventWithRemark("upload_info", "submit", "request", "failed:image has not upload,id:$feedbackId,des:$description")
                                    uploadImage(feedbackDialog!!.getImageBytes()[0],feedbackId,description)
                                }

                            }else {
                                onReload()
                                EventTracker.getInstance().trackEventWithRemark("upload_info", "submit", "request", "failed:feedbackEditDialog is dismiss,id:$feedbackId,des:$description")
                            }
                        } else {
                            if (imageList.size == 0) {
                                // 图片上传完了提交反馈
                                submitFeedback(false,headerBinding.searchInput.text.toString(),feedbackType,"")
                            } else {
                                EventTracker.getInstance().trackEventWithRemark("upload_info", "submit", "request", "failed:image has not upload,id:$feedbackId,des:$description")
                                uploadImage(imageList[0],feedbackId,description)
                            }
                        }
                    } else {
                        // A success that is not an ImaUploadImageBean removes the overlay without
                        // showing an error, and the queue stops.
                        onReload()
                        EventTracker.getInstance().trackEventWithRemark("upload_info", "submit", "request", "failed:data is not bean,id:$feedbackId,des:$description")
                    }
                }


                // A String payload replaces the generic network error text. Any other payload
                // keeps the generic text.
                override fun <T : Any?> onFailure(source: T) {
                    if (isActivityGone()) {
                        return
                    }
                    onReload()
                    var error = resources.getString(R.string.net_error_str)
                    if (source is String) {
                        error = source
                    }
                    EventTracker.getInstance().trackEventWithRemark("upload_image", "submit", "response", "failed:$error")
                    showError(error)
                }
            }

            val api = NetManager.getInstance().createService(UserApi::class.java)

            // Each buffer is sent as an image/jpeg form part named "payFile", with file name
            // "feedback.jpeg".
            val mediaType: MediaType? = "image/jpeg".toMediaTypeOrNull()

            // 计算图片大小
            val length = imageBuffer.size

            // Offset 0 and the full array length make the whole buffer the request body.
            val requestFile = imageBuffer.toRequestBody(mediaType, 0, length)

            val imagePart: MultipartBody.Part = MultipartBody.Part.createFormData(
                "payFile",
                "feedback.jpeg",
                requestFile
            )

            // The upload runs on the io scheduler and its callback on the main thread, where it
            // touches views and lists.
            api.uploadFeedbackPanImage(imagePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PlainUploadImageObserver(callback))
        }
    }

    companion object {
        @JvmField
        val INITIAL_INT = 0

        /**
         * Stop refreshing.
         */
        fun stopRefreshing(activity: IMFeedbackActivity) {
            // Both states are finished because the request may have come from either
            // pull-to-refresh or load-more.
            activity.feedbackBinding?.let {
                activity.feedbackBinding.refreshLayout.finishLoadMore()
                activity.feedbackBinding.refreshLayout.finishRefresh()
            }
        }
        @JvmStatic
        fun removeImageAt(
            activity: IMFeedbackActivity,
            indexToRemove: Int
        ) {
            // Each list is checked on its own. Example: with 2 buffers, 1 stored URL and index 1,
            // only the buffer is removed. A negative index is not rejected by these checks.
            if (activity.imageList != null && activity.imageList.size > indexToRemove) {
                activity.imageList.removeAt(indexToRemove)
            }
            if (activity.proofUrls != null && activity.proofUrls.size > indexToRemove) {
                activity.proofUrls.removeAt(indexToRemove)
            }
        }
    }
}
