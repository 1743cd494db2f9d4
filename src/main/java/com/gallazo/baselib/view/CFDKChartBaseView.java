package com.gallazo.baselib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextUtils;
import com.gallazo.baselib.utils.ChartUtils;
import com.gallazo.baselib.view.chart.DrawDataBean;
import com.gallazo.baselib.view.chart.OnKChartDataListener;
import com.gallazo.baselib.view.chart.ScrollAndScaleView;
import com.gallazo.baselib.view.chart.base.ChartLastPointAnimaListener;
import com.gallazo.baselib.view.chart.base.IAdapter;
import com.gallazo.baselib.view.chart.base.IAnimalView;
import com.gallazo.baselib.view.chart.base.ICandleAnimalView;
import com.gallazo.baselib.view.chart.base.ICandleChartDraw;
import com.gallazo.baselib.view.chart.base.IChartDraw;
import com.gallazo.baselib.view.chart.base.IDateTimeFormatter;
import com.gallazo.baselib.view.chart.base.ISelectItem;
import com.gallazo.baselib.view.chart.idata.CFDKAnimaBean;
import com.gallazo.baselib.view.chart.idata.IKLine;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.LinearInterpolator;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.view.chart.idata.ICandle;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import androidx.core.view.GestureDetectorCompat;

/**
 * Fields used below but not declared here, such as mScaleValue, mScaleXMin, mDetector,
 * mScaleDetector, isLongPress and mBgColorResource, come from ScrollAndScaleView. setAdapter
 * registers this view as the adapter's OnKChartDataListener. That makes onChanged, onInvalidated
 * and onLoadHisMore the entry points for every data change.
 */
public class CFDKChartBaseView extends ScrollAndScaleView implements OnKChartDataListener {

	/**
	 * Callback forwarded unchanged by onSelectedChanged. The view holds at most one listener, set
	 * through setOnSelectedChangedListener.
	 */
	public interface OnSelectedChangedListener {
		void onSelectedChanged(CFDKChartBaseView view, Object point, int index);
	}

	/**
	 * Host hooks for paging in older data. loadMoreData receives "scroll_chart" from
	 * checkLoadHistoryData or "scale_chart" from updatePointAboutValue. notifyHistoryDataChanged
	 * reads isLoadAnimationIsShow to decide whether to drop the left over-scroll limit to 0.
	 */
	public interface OnLoadMoreListener {
		boolean isLoadAnimationIsShow();

		void loadMoreData(String type);
	}

	/**
	 * getChartDataAnimation returns the same 300 ms as a literal, and both new-data animators also
	 * use 300 ms literals.
	 */
	public static final int CHART_DATA_ANIMATION = 300;
	/**
	 * Codes held in chartType in the trade model. drawKLine draws "2" as plain candles, "3" as
	 * bars and "4" as HA candles, and setLineType(int, String, boolean) treats "1" as the line
	 * chart. The comparisons below use string literals, not these constants.
	 */
	public static final String CHART_TYPE_BARS = "3";
	public static final String CHART_TYPE_CANDLE = "2";
	public static final String CHART_TYPE_HA = "4";
	public static final String CHART_TYPE_LINE = "1";
	/**
	 * Values of chatModelType. Model 1 routes path building and listener updates through the CFD
	 * methods, and model 2 routes them through the trade methods. The setLineType overload that is
	 * called decides which model applies.
	 */
	public static final int CHAT_CFD_MODEL_TYPE = 1;
	public static final int CHAT_OPTIONS_MODEL_TYPE = 2;
	public static final int DEAL_ANIM_TYPE = 2;
	public static final int DEAL_POINT_TYPE = 1;
	public static final int LIMIT_AREA_RIGHT_MARGIN = 30;
	/**
	 * Candle periods in minutes, held in mLineType. initTradeKShadowPath and
	 * addShowOptionsTitleSuccess choose label spacing and label text by these values. Any other
	 * value is treated as that many minutes.
	 */
	public static final int LINE_TYPE_LINE1 = 1;
	public static final int LINE_TYPE_LINE15 = 15;
	public static final int LINE_TYPE_LINE3 = 3;
	public static final int LINE_TYPE_LINE30 = 30;
	public static final int LINE_TYPE_LINE5 = 5;
	public static final int MAX_ANIM_COUNT = 200;
	public static final int RIGHT_SUB_SPACE = 10;
	/**
	 * Shared animation state; the field has the same name as its type. UI-thread animator
	 * callbacks and the worker thread both touch kLineMainThreadAnimaList, so access to that list
	 * is wrapped in synchronized (CFDKAnimaBean). isAnimaType marks a running range animation.
	 * mMoveHasDataLength and mNoMoveDataLength carry scroll distance that has not been applied
	 * yet.
	 */
	private CFDKAnimaBean CFDKAnimaBean;
	/**
	 * Number of items added by the last change: the adapter count minus the previous mItemCount,
	 * computed in onChanged and onInvalidated. While animation points exist, path building leaves
	 * this many trailing items to the points, or one item when the value is 0.
	 */
	private int addNewCount;
	/**
	 * Screen position of the newest point as last published. DrawHandler copies it from the
	 * worker's lastXPosition and lastYPosition, and in candle mode updateLastAnimaCanvas
	 * overwrites it with the live candle's centre. updateTradeOtherListener and
	 * isNeedDelayShowResult compare order positions with the X value.
	 */
	private float animLastXPosition;
	private float animLastYPosition;
	private float baseXTimeLine;
	private float baseYValuePriceLine;
	/**
	 * Worker-side paths: bgPath is the area under the line, closed down to mMainRect.bottom +
	 * mBottomPadding, and kLinePath is the line itself. Each path exists in three copies: this
	 * worker copy, the draw* copy that DrawHandler fills on the UI thread, and the drawSurface*
	 * copy that onSurfaceDraw paints. This keeps the worker from editing a path while it is being
	 * drawn.
	 */
	private Path bgPath;
	/**
	 * Set once in init to 1 and not reassigned. Dividing by it with a scale of mYValueLimeCount
	 * and ROUND_HALF_DOWN rounds a price to the label decimals in getYValueWidth, getXMarginRight
	 * and initResetRealYSpace.
	 */
	private BigDecimal bigDecimalDivider;
	private ChartLastPointAnimaListener chartLastPointAnimaListener;
	private int drawAddNewCount;
	private Path drawBgPath;
	private List<IKLine> drawCandleOrderList;
	private Path drawHALastAnimaPath;
	/**
	 * Receives one DrawDataBean per worker pass, with what = 1. It is created in init, so messages
	 * are handled on the looper of the thread that built the view.
	 */
	private DrawHandler drawHandler;
	private boolean drawHasInfPoints;
	private Path drawKLinePath;
	private Path drawLastAnimaPath;
	/**
	 * Order markers for the line chart, filled by addKLineOrderList and read by
	 * updateTradeOtherListener. drawCandleOrderList holds the candle-mode markers.
	 */
	private List<IKLine> drawOrderPositionList;
	private Path drawSurfaceBgPath;
	private Path drawSurfaceKLinePath;
	/**
	 * drawSurfaceTitleTime and drawSurfaceXFloatPosition are parallel lists: label i is drawn
	 * centred at X i. The same pairing holds for titleTime with xFloatPosition and for
	 * drawTitleTime with drawXFloatPosition. Each successful addShow*TitleSuccess appends one
	 * label, and its caller then appends exactly one X.
	 */
	private List<String> drawSurfaceTitleTime;
	private List<Float> drawSurfaceXFloatPosition;
	private Path drawSurfaceXLinePath;
	private List<Float> drawSurfaceYFloatYPosition;
	private Path drawSurfaceYLinePath;
	private List<String> drawTitleTime;
	private List<Float> drawXFloatPosition;
	private Path drawXLinePath;
	private List<Float> drawYFloatYPosition;
	private Path drawYLinePath;
	private List<String> drawYPriceList;
	private List<String> drawYSurfacePriceList;
	/**
	 * Single-thread executor, so worker passes never overlap and run in the order they were
	 * queued. onDetachedFromWindow shuts it down, and the next changeKLineData or changeLineByAnim
	 * creates a new one.
	 */
	private ExecutorService executorService;
	private PathMeasure haRealPathMeasure;
	private boolean hasNewData;
	private boolean isChangeLineType;
	/**
	 * Set by setLineType(int, String, boolean). It selects 5 instead of 60 point widths for
	 * getXSpace and for the right margin in setPointWidth and updatePointAboutValue.
	 */
	private boolean isFlashModel;
	private boolean isHasInfPoints;
	private boolean isInvalidated;
	/**
	 * Recomputed in notifyChanged: true when fewer than 10 items lie past mStopIndex.
	 * updateLastAnimaCanvas uses it to refresh a long press that rests on the last candle.
	 */
	public boolean isLastPointVisible;
	/**
	 * Selects the date prefix style for labels that start a new day. When true the prefix is month
	 * number, a dash, then the day. Otherwise the day comes first.
	 */
	private boolean isSpesial;
	/**
	 * 是否自动移动到右边
	 */
	public boolean isToLastPoint;
	/**
	 * 整体绘图Path
	 */
	private Path kLinePath;
	/**
	 * Space kept to the right of the newest point at zero scroll, set in setPointWidth and
	 * updatePointAboutValue. For example, point width 2 in normal mode with a screen or scroll
	 * value of 100 gives 60 × 2 + 100 + 30 = 250 px.
	 */
	private float kMarginRight;
	private float lastLongPressX;
	private float lastLongPressY;
	private PathMeasure linePathMeasure;
	private IAdapter mAdapter;
	private int mBottomPadding;
	/**
	 * Width the newest candle still has to slide. notifyChanged sets it to mNewCandleOriginLength
	 * when exactly one candle is added. updateTranslateXFromScrollX subtracts it from the left
	 * offset, and startCandleMoveAnimation shrinks it toward 0.
	 */
	private float mCandleAnimLength;
	private ICandleAnimalView mCandleAnimListener;
	private float mCandleLastX;
	private float mCandleLastY;
	private Rect mChildRect;
	private IDateTimeFormatter mDateTimeFormatter;
	/**
	 * Target range of the last published pass, copied in DrawHandler from the bean's realMain*
	 * values. startMaxMinValueAnima compares these with the drawn range
	 * mDrawMainMaxValue/mDrawMainMinValue and animates when they differ.
	 */
	public float mDrawRealMainMaxValue;
	public float mDrawRealMainScaleY;
	public float mDrawRealMainSpaceY;
	public float mDrawRealMinMaxValue;
	/**
	 * Snapshot of the current range, scale and spacing, taken when a range animation starts.
	 * changeMaxValueByPercent interpolates from these toward the mDrawReal* targets. A value of 0
	 * means the snapshot has not been taken yet.
	 */
	private float mFStarMainMax;
	private float mFStarMainMin;
	private float mFStartMainScay;
	private float mFStartYSpace;
	// K线渐变色
	private int mGradientEnd;
	private int mGradientStart;
	private IAnimalView mIAnimalListener;
	private ISelectItem mISelectItemListener;
	/**
	 * Adapter count at the last notification. Its difference from the new count becomes
	 * addNewCount. A value of 0 makes changeKLineData, the worker and onSurfaceDraw return early.
	 */
	private int mItemCount;
	/**
	 * Pixels the chart scrolls during one line-mode new-data animation. startNewDataAnimation sets
	 * it to 300 ms worth of time; for example, point width 2 gives 0.6 px.
	 */
	private float mKLineTimeMoveSpace;
	private Paint mKPaint;
	/**
	 * Width in pixels of the data scrolled off the left edge. Every X is first computed in data
	 * space from the first item's time and then reduced by this value, so screen X = data X −
	 * mLeftRemainDataLengthX. A negative value leaves empty space to the left of the first point.
	 */
	private float mLeftRemainDataLengthX;
	/**
	 * 上下影线宽度
	 */
	private float mLineWidth;
	private LinearGradient mLinearGradient;
	private ICandleChartDraw mMainDraw;
	private Rect mMainRect;
	/**
	 * Width of one new candle, supplied through setNewCandleMoveLength. It seeds mCandleAnimLength
	 * and sets the slide distance in startNewCandleDataAnimation.
	 */
	private float mNewCandleOriginLength;
	/**
	 * Index under the finger, or -1. initResetRealValue and resetY set it to -1 whenever no long
	 * press is active.
	 */
	private int mSelectedIndex;
	private Rect mTabRect;
	private int mTopPadding;
	/**
	 * Worker-side price grid built by initYValuePath: one label Y (baseline-adjusted by fixTextY)
	 * and one formatted price per horizontal line.
	 */
	private List<String> mYLinePriceList;
	private List<Float> mYLineYPosition;
	/**
	 * Grid anchor price. initResetRealYSpace sets it only while it is 0, and reset returns it to
	 * 0, so grid values stay on the same multiples while the range moves.
	 */
	private float mYRealStartValue;
	/**
	 * 最大值和最小值的动画
	 */
	private ValueAnimator maxMinValueAnima;
	public Bitmap mfBitmap;
	private ValueAnimator newCandleDataAnimator;
	private boolean newCandleDataNoAnimation;
	private ValueAnimator newDataAnimator;
	private OnLoadMoreListener onLoadMoreListener;
	/**
	 * Target price range and pixels-per-price scale, computed by the worker in initResetRealValue.
	 * The current range mMainMaxValue/mMainMinValue/mMainScaleY either jumps to these values or
	 * animates toward them.
	 */
	private float restRealMainMaxValue;
	private float restRealMainMinValue;
	private float restRealMainScanY;
	private float screenTime;
	/**
	 * Bounds for totalScrollX, recomputed on each zero-delta call of updateTranslateXFromScrollX
	 * and reused by finger scrolls.
	 */
	private float scrollMax;
	private float scrollMin;
	/**
	 * One runnable reused for every queued pass. Because the executor has a single thread, two
	 * queued runs never execute at the same time.
	 */
	private ThreadSingleRunnable threadSingleRunnable;
	private List<String> titleTime;
	private ValueAnimator valueCandleAnimation;
	private List<Float> xFloatPosition;
	/**
	 * 每天的时间线
	 */
	private Path xLinePath;
	private Path yLinePath;
	private String chartType = "0";
	private boolean isHasLoadMore = false;
	private int mChildDrawPosition = 0;
	private int mWidth = 0;
	/**
	 * 主区域数据坐标Y的放大系数
	 */
	private float mMainScaleY = 1;
	private float mDrawMainScaleY = 1;
	/**
	 * 子区域数据坐标Y的放大系数
	 */
	private float mChildScaleY = 1;
	/**
	 * Pixel width of the whole data set: (last time − first time) in seconds × mPointWidth. It is
	 * set in notifyChanged, notifyHistoryDataChanged and updatePointAboutValue, and reset to 0.
	 * While it is 0, scroll updates and history checks return early.
	 */
	private float mDataLen = 0;
	/**
	 * 主区域的最大值和最小值
	 */
	private float mMainMaxValue = 0;
	private float mDrawMainMaxValue = 0;
	private float mMainMinValue = 0;
	private float mDrawMainMinValue = 0;
	/**
	 * 子区域的最大值
	 */
	private float mChildMaxValue = 0;
	/**
	 * mStartIndex and mStopIndex are the visible range the worker computed. mDrawStartIndex and
	 * mDrawStopIndex are the copy DrawHandler last applied, which drawing and listener updates
	 * use.
	 */
	private int mStartIndex = 0;
	private int mDrawStartIndex = 0;
	private int mStopIndex = 0;
	private int mDrawStopIndex = 0;
	/**
	 * 单个数据占的宽度，单位是像素
	 */
	private float mPointWidth = 6;
	private Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint mMFPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mKBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean showGradient = true;
	/**
	 * Message code 1 marks a finished DrawDataBean. handleMessage, updateOnDrawData and reset use
	 * the literal 1.
	 */
	private final int drawMessageWhat;
	private final int drawAnimMessageWhat;
	/**
	 * Lowest left offset allowed while scrolling once history is loaded or the last point is off
	 * screen. notifyHistoryDataChanged sets it to 0 on the first history add while the host's load
	 * animation shows.
	 */
	public float overScrollLimitX;
	private float mYValueSpace;
	private float mDrawYValueSpace;
	private float restRealYValueSpace;
	private float barXDex;
	private int mLineType;
	public final long animationTime;
	private int chatModelType;
	private List<IChartDraw> mChildDraws;
	private long mAnimationDuration;
	private float mOverScrollRange;
	private OnSelectedChangedListener mOnSelectedChangedListener;
	/**
	 * Number of decimals for price labels and rounding, default 5. initResetRealYSpace also uses
	 * it to stop halving the grid spacing below what these decimals can show.
	 */
	private int mYValueLimeCount;
	private int mYTextRightMargin;
	private float mMeasureYValueWidth;
	private boolean candleForceRefreshDraw;
	private int onlyChartTopMargin;
	private long lastSurfaceCompleteDrawTime;
	/**
	 * False only while onSurfaceDraw is painting. While it is false, initSurfaceDrawData skips its
	 * copy and DrawHandler does not apply a new bean, so the surface copies never change in the
	 * middle of a draw.
	 */
	private boolean surfaceViewCompleteDraw;
	public Object lockSurfacePath;
	/**
	 * Twenty flags, one per 10 % step of resetY's percent. Each step triggers at most one
	 * changeLineByAnim until a call at 0 % clears the flags.
	 */
	private List<Boolean> animPercentList;
	private float lastNewDataDexScrollX;
	private float lastKDataAnimation;
	private float lastXMoveAnimaValue;
	/**
	 * Snapshot from the last long-press update: chart start index, selected index and drawn range.
	 * updateLastAnimaCanvas recomputes the press only when one of these no longer matches. -1
	 * means no snapshot.
	 */
	private int currentLongPressChartStartPosition;
	private int currentLongPressSelectedPosition;
	private float lastLongPressChartMaxY;
	private float lastLongPressChartMinY;
	/**
	 * When true, the worker sets the current range equal to the target at once. When false, the
	 * current range is left for the range animation to move.
	 */
	private boolean isForceRest;
	/**
	 * True when the shown data fills the view and the last item lies past mStopIndex. In that
	 * state the range ignores the live animation points, and initLastAnimationPath takes the last
	 * position from the real last item.
	 */
	private boolean isHistoryKChart;
	// 每一项为 {时间, 价格}，用于追加最后的动画点
	private List<float[]> mKLineDataThreadAnimaList;
	/**
	 * Set by initResetRealValue when the target range equals the current one. initResetRealYSpace
	 * and initYValuePath then keep the previous spacing and grid.
	 */
	private boolean limitPriceNotChange;
	/**
	 * Pixels of data kept on screen at the right end. The left offset never exceeds mDataLen − 50,
	 * and the right scroll bound subtracts this width.
	 */
	private int timeTypeOverWidth;
	/**
	 * Scroll distance from origin, kept between scrollMin and scrollMax. A value of 0 puts the
	 * newest point at mWidth − kMarginRight.
	 */
	private float totalScrollX;
	/**
	 * Lowest left offset while the last point is visible and no history has loaded.
	 * updatePointAboutValue may lower it below 0 so that a short data set stays in place.
	 */
	public float overLimitOffset;
	private boolean isCandleChart;
	private int extraMarginRight;
	/**
	 * getYSpaceCount counts the recursive calls of initResetRealYSpace. When it reaches
	 * limitSpaceCount (30), the spacing falls back to range / 8. limitSpaceCount also caps the Y
	 * labels at 31.
	 */
	private int getYSpaceCount;
	private int limitSpaceCount;
	/**
	 * Day of year of the previous label in the current pass, or -1 for none. When the next label
	 * falls on a different day, its text gets a date prefix.
	 */
	public int lastDayOfYear;
	public Calendar instance;
	/**
	 * Label text that drawXLine replaces with mfBitmap instead of drawing it as text.
	 */
	public String mfTag;
	/**
	 * lastFfTimeX and lastFfPosition hold the time and X of the most recent labelled point in a
	 * pass, used to continue labels past the last point. lastMfPosition is the X of the last MF
	 * marker, used to keep other labels away from it.
	 */
	public long lastFfTimeX;
	public float lastFfPosition;
	public float lastMfPosition;
	public float firstPointX;
	public float lastXPosition;
	public float lastYPosition;
	/**
	 * Splits millisecond times into a base (time − time % 10,000,000) and a remainder. A float
	 * holds integers exactly up to 16,777,216, so the remainder survives float storage. Animation
	 * points store only the remainder, and addLastAnimationData adds the base back.
	 */
	public long kTimeDividend;
	/**
	 * Cache from a label's time to its formatted text. reset clears it.
	 */
	private final HashMap<Long, String> timeShowMap;
	// 按时间文字长度缓存测量宽度
	private final HashMap<Integer, Float> timeMeasureWidthMap;
	/**
	 * Pool of DrawDataBean objects passed from the worker to DrawHandler. Access is guarded by
	 * synchronizing on the list itself, and the list is emptied when it reaches 20.
	 */
	private final List<DrawDataBean> threadDrawDataBeanFactory;
	/**
	 * Seconds between time labels in CFD mode, default 600. setScreenTime changes it.
	 */
	private int timeSpace;
	/**
	 * Last value of the candle move animation that was applied, or -1 before the first frame of a
	 * run.
	 */
	private float lastAnimaDex;

	/**
	 * Final fields such as drawMessageWhat, animationTime and the maps must be assigned in every
	 * constructor, so the two-argument constructor repeats this whole list. init() runs last
	 * because it reads mTopPadding and fills lists created here, such as animPercentList.
	 */
	public CFDKChartBaseView(Context context) {
		super(context);
		drawMessageWhat = 1;
		drawAnimMessageWhat = 2;
		overScrollLimitX = 0;
		mYValueSpace = 1;
		mDrawYValueSpace = 1;
		restRealYValueSpace = 1;
		barXDex = 1;
		mLineType = 1;
		animationTime = 300L;
		chatModelType = CHAT_CFD_MODEL_TYPE;
		mChildDraws = new ArrayList<>();
		mAnimationDuration = 500L;
		mOverScrollRange = 0;
		mOnSelectedChangedListener = null;
		mYValueLimeCount = 5;
		mYTextRightMargin = 10;
		mMeasureYValueWidth = 0;
		candleForceRefreshDraw = false;
		onlyChartTopMargin = 0;
		lastSurfaceCompleteDrawTime = 0L;
		surfaceViewCompleteDraw = true;
		lockSurfacePath = new Object();
		animPercentList = new ArrayList<>();
		lastNewDataDexScrollX = 0;
		lastKDataAnimation = -1;
		lastXMoveAnimaValue = -1;
		currentLongPressChartStartPosition = -1;
		currentLongPressSelectedPosition = -1;
		lastLongPressChartMaxY = -1;
		lastLongPressChartMinY = -1;
		isForceRest = true;
		isHistoryKChart = false;
		mKLineDataThreadAnimaList = new ArrayList<>();
		limitPriceNotChange = false;
		timeTypeOverWidth = 50;
		totalScrollX = 0;
		overLimitOffset = 0;
		isCandleChart = false;
		extraMarginRight = 0;
		getYSpaceCount = 0;
		limitSpaceCount = 30;
		lastDayOfYear = -1;
		instance = Calendar.getInstance();
		mfTag = "mf";
		lastFfTimeX = 0L;
		lastFfPosition = 0;
		lastMfPosition = 0;
		firstPointX = 0;
		lastXPosition = 0;
		lastYPosition = 0;
		kTimeDividend = 10000000L;
		timeShowMap = new HashMap<>();
		timeMeasureWidthMap = new HashMap<>();
		threadDrawDataBeanFactory = new ArrayList<>();
		timeSpace = 600;
		lastAnimaDex = -1;
		init();
	}

	/**
	 * 把动画点追加到K线和背景路线上，返回最后一个点的X坐标
	 */
	private float addLastAnimationData(float lastX, long timeOffset) {
		// Entries are {time % kTimeDividend, price}, and timeOffset is the base that was removed
		// from them. Points whose X lies left of lastX are skipped, so the path never doubles
		// back. With lastX 100 and points at X 90 and 120, only 120 is added, and 120 is returned
		// as the corner for closing the fill. lastXPosition/lastYPosition follow each added point.
		if (mKLineDataThreadAnimaList.size() > 0) {
			for (int i = 0; i < mKLineDataThreadAnimaList.size(); i++) {
				float[] animaPoint = mKLineDataThreadAnimaList.get(i);
				if (animaPoint.length != 0) {
					float x = getXByTime((long) animaPoint[0] + timeOffset) - mLeftRemainDataLengthX;
					if (!(x < lastX)) {
						float mainY = getMainY(animaPoint[1]);
						kLinePath.lineTo(x, mainY);
						bgPath.lineTo(x, mainY);
						lastXPosition = x;
						lastYPosition = mainY;
						lastX = x;
					}
				}
			}
		}
		return lastX;
	}

	/**
	 * Adds one label and its vertical grid line at pointSpace × index + offsetX. For example,
	 * spacing 300, index 3 and offset 40 give X 940. Nothing is added when the title method
	 * rejects the time.
	 */
	private void addOtherTimeXLine(long time, float pointSpace, int index, float offsetX) {
		if (addShowTitleSuccess(time)) {
			float x = pointSpace * index + offsetX;
			xFloatPosition.add(x);
			// The line runs from above the main rectangle, past the top padding and margin, down
			// to just above the time text in the bottom padding.
			xLinePath.moveTo(x, mMainRect.top - mTopPadding - onlyChartTopMargin);
			xLinePath.lineTo(x, mMainRect.bottom + mBottomPadding - 25 - baseXTimeLine);
		}
	}

	/**
	 * Label for the trade model. The text includes seconds only when zoomed in past a per-type
	 * threshold: 1-minute at scale ≥ 0.33, 3-minute above 2, 5-minute above 3. The method returns
	 * false and adds nothing for a non-positive time or a thinned-out label. Otherwise it appends
	 * one entry to titleTime and returns true.
	 */
	private boolean addShowOptionsTitleSuccess(long value) {
		if (titleTime != null && value > 0) {
			String finalTime;
			if (mLineType == LINE_TYPE_LINE1) {
				if (mScaleValue >= 0.33f) {
					finalTime = ChartUtils.getShortTimeWithSeconds(value);
				} else {
					finalTime = ChartUtils.getShortTime(value);
				}
			} else if (mLineType == LINE_TYPE_LINE3) {
				if (mScaleValue > 2.0f) {
					finalTime = ChartUtils.getShortTimeWithSeconds(value);
				} else {
					finalTime = ChartUtils.getShortTime(value);
				}
			} else if (mLineType == LINE_TYPE_LINE5) {
				if (mScaleValue > 3.0f) {
					finalTime = ChartUtils.getShortTimeWithSeconds(value);
				} else {
					finalTime = ChartUtils.getShortTime(value);
				}
			} else {
				finalTime = ChartUtils.getShortTime(value);
			}
			timeShowMap.put(value, finalTime);
			if (timeShowMap.containsKey(value)) {
				finalTime = timeShowMap.get(value);
			}
			try {
				// Thins labels on 3- and 5-minute charts at scale ≤ 0.6. The number after the
				// first colon must be even above scale 0.3, and a multiple of 5 at 0.3 or below.
				// For example, ":07" is dropped at both scales, ":10" is kept at both, and ":04"
				// is kept only above 0.3. Text after the colon that is not a plain number makes
				// parseDouble throw, and the label is kept.
				if ((mLineType == LINE_TYPE_LINE3 || mLineType == LINE_TYPE_LINE5) && mScaleValue <= 0.6) {
					if (!TextUtils.isEmpty(finalTime)) {
						int m = finalTime.indexOf(":");
						if (m > -1) {
							String minuteText = finalTime.substring(m + 1);
							if (!TextUtils.isEmpty(minuteText)) {
								double intervals = Double.parseDouble(minuteText);
								if (mScaleValue > 0.3f) {
									if (intervals % 2 != 0) {
										return false;
									}
								} else {
									if (intervals % 5 != 0) {
										return false;
									}
								}
							}
						}
					}
				}
			} catch (Exception e) {

			}
			instance.setTime(new Date(value));
			// The first label of a pass, or any label met while the width cache is empty, only
			// records its day. Later labels compare their day with that record.
			if (!titleTime.isEmpty() && !timeMeasureWidthMap.isEmpty()) {
				int dayOfYear = instance.get(Calendar.DAY_OF_YEAR);
				//跨天时在时间前加上日期
				if (this.lastDayOfYear >= 0 && dayOfYear != lastDayOfYear) {
					this.lastDayOfYear = dayOfYear;
					// On a day change the date goes in front of the time. For day 5 of month 3,
					// the isSpesial style gives "03-5 " before the time and the other style gives
					// "5 March ".
					if (isSpesial) {
						int month = instance.get(Calendar.MONTH) + 1;
						int dayOfMonth = instance.get(Calendar.DATE);
						finalTime = getMonthByTypeNumber(month) + "-" + dayOfMonth + " " + finalTime;
					} else {
						int month = instance.get(Calendar.MONTH) + 1;
						int dayOfMonth = instance.get(Calendar.DATE);
						finalTime = dayOfMonth + " " + getMonthByType(month) + " " + finalTime;
					}
				}

				titleTime.add(finalTime);

				if (!TextUtils.isEmpty(finalTime)) {
					// Width is cached per text length, and only a length that has not been cached
					// yet is measured.
					Float cachedWidth = timeMeasureWidthMap.get(finalTime.length());
					if (cachedWidth == null || cachedWidth <= 0) {
						timeMeasureWidthMap.put(finalTime.length(), mTextPaint.measureText(finalTime));
					}
				}
			} else {
				lastDayOfYear = instance.get(Calendar.DAY_OF_YEAR);
				titleTime.add(finalTime);
				if (!TextUtils.isEmpty(finalTime)) {
					Float cachedWidth = timeMeasureWidthMap.get(finalTime.length());
					if (cachedWidth == null || cachedWidth <= 0) {
						timeMeasureWidthMap.put(finalTime.length(), mTextPaint.measureText(finalTime));
					}
				}
			}
			titleTime.toString();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Both variants append at most one label. When they return true, the caller must append
	 * exactly one X to keep titleTime and xFloatPosition aligned.
	 */
	private boolean addShowTitleSuccess(long value) {
		if (chatModelType == CHAT_OPTIONS_MODEL_TYPE) {
			return addShowOptionsTitleSuccess(value);
		}
		return addShowCFDTitleSuccess(value);
	}

	/**
	 * Converts a screen X to data space, finds the nearest item by binary search, and clamps the
	 * result to the visible range mStartIndex…mStopIndex.
	 */
	private void calculateSelectedX(float x) {
		mSelectedIndex = indexOfTranslateX(xToTranslateX(x));
		if (mSelectedIndex < mStartIndex) {
			mSelectedIndex = mStartIndex;
		}
		if (mSelectedIndex > mStopIndex) {
			mSelectedIndex = mStopIndex;
		}
	}

	/**
	 * 按动画进度把最大值、最小值、缩放系数和Y间距从起始值过渡到实际值
	 */
	private void changeMaxValueByPercent(boolean resetStart, float percent) {
		// Interpolation runs only while the published target differs from the drawn range.
		// resetStart (sent when percent is 0), or any start value still 0, takes a new snapshot of
		// the current values first.
		if (mDrawRealMainMaxValue != mDrawMainMaxValue || mDrawRealMinMaxValue != mDrawMainMinValue) {
			if (resetStart || mFStarMainMax == 0 || mFStarMainMin == 0 || mFStartMainScay == 0
					|| mFStartYSpace == 0) {
				mFStarMainMax = mMainMaxValue;
				mFStarMainMin = mMainMinValue;
				mFStartMainScay = mMainScaleY;
				mFStartYSpace = mYValueSpace;
			}
			if (percent > 0) {
				if (mDrawRealMainMaxValue != mDrawMainMaxValue) {
					// Linear step from start to target: start max 100, target 110 and percent 0.4
					// give 104. Min, scale and spacing use the equivalent form start − (start −
					// target) × percent. Each is updated only when its target differs from the
					// drawn value.
					mMainMaxValue = (mDrawRealMainMaxValue - mFStarMainMax) * percent + mFStarMainMax;
				}
				if (mDrawRealMinMaxValue != mDrawMainMinValue) {
					mMainMinValue = mFStarMainMin - (mFStarMainMin - mDrawRealMinMaxValue) * percent;
				}
				if (mDrawRealMainScaleY != mDrawMainScaleY) {
					mMainScaleY = mFStartMainScay - (mFStartMainScay - mDrawRealMainScaleY) * percent;
				}
				if (mDrawRealMainSpaceY != mDrawYValueSpace) {
					mYValueSpace = mFStartYSpace - (mFStartYSpace - mDrawRealMainSpaceY) * percent;
				}
			}
		}
	}

	/**
	 * Requests older data when less than one view width is hidden on the left; for example, 800 px
	 * hidden with a 1080 px view triggers a load.
	 */
	private void checkLoadHistoryData() {
		if (mDataLen == 0) {
			return;
		}
		if (mLeftRemainDataLengthX < mWidth) {
			loadMoreData("scroll_chart");
		}
	}

	private void drawGradientBg(Canvas canvas) {

		// The gradient is created once. It spans from the top of the main rectangle to its bottom
		// plus the bottom padding, which is the same bottom the fill path closes to.
		if (showGradient) {
			if (mLinearGradient == null) {
				mLinearGradient = new LinearGradient(0, mMainRect.top, 0, mMainRect.bottom + mBottomPadding, mGradientStart, mGradientEnd, Shader.TileMode.CLAMP);
				mKBgPaint.setShader(mLinearGradient);
			}

			if (!drawSurfaceBgPath.isEmpty()) {
				canvas.drawPath(drawSurfaceBgPath, mKBgPaint);
			}

		}
	}


    /**
     * Line mode paints the surface copies of the line and its fill. Candle mode reads each item
     * from mDrawStartIndex to mDrawStopIndex straight from the adapter and maps its prices with
     * the drawn range through getDrawMainY.
     */
    private void drawKLine(Canvas canvas) {
        if (!isCandleChart) {
            if (!drawSurfaceKLinePath.isEmpty()) {
                canvas.drawPath(drawSurfaceKLinePath, mKPaint);
            }
            drawGradientBg(canvas);

        } else {
            if (mMainDraw != null) {
                ICandle candleMoveAnimBean = null;
                if (chartLastPointAnimaListener != null) {
                    candleMoveAnimBean = chartLastPointAnimaListener.getSurfaceViewThreadCandleAnimaBean();

                }
                // Only the last candle can be replaced by the listener's animated candle: in the
                // live view, with a stop index above 1, and only when its from and to times equal
                // the stored item's. Its dexLength then shifts every X of that candle.
                boolean isShowCandleAnima = !isHistoryKChart && mDrawStopIndex > 1 && candleMoveAnimBean != null;
                int index = mDrawStartIndex;
                float moveDexLength;
                for (; index <= mDrawStopIndex; index++) {
                    moveDexLength = 0;

                    ICandle ICandle = (IKLine) getItem(index);
                    if (mDrawStopIndex == index && isShowCandleAnima) {
                        if (candleMoveAnimBean.getFromTime() == ICandle.getFromTime() && candleMoveAnimBean.getToTime() == ICandle.getToTime()) {
                            moveDexLength = candleMoveAnimBean.getDexLength();
                            ICandle = candleMoveAnimBean;
                        }
                    }


                    float curX = getCandleXValue(index, true) -
                            mLeftRemainDataLengthX;
                    float tempX = getCandleXValue(index, false) -
                            mLeftRemainDataLengthX;
                    // r is one fifth of the candle's time width. The body spans the middle three
                    // fifths and the wick sits at the centre. For curX 100 and tempX 150: r = 10,
                    // body 110–140, wick 125.
                    float r = (tempX - curX) / 5f;
                    //蜡烛图
                    if (1 == chatModelType) {
                        mMainDraw.drawCandle(this, canvas, curX + r + moveDexLength, getDrawMainY(ICandle.getCandleOpenPrice()),
                                tempX - r + moveDexLength, getDrawMainY(ICandle.getClosePrice()),
                                getDrawMainY(ICandle.getHighPrice()), getDrawMainY(ICandle.getLowPrice()), (curX + tempX) / 2
                                        + moveDexLength);
                    } else if ("2".equals(chartType)) {
                        //方形k线
                        mMainDraw.drawCandle(this, canvas, curX + r + moveDexLength, getDrawMainY(ICandle.getCandleOpenPrice()),
                                tempX - r + moveDexLength, getDrawMainY(ICandle.getClosePrice()),
                                getDrawMainY(ICandle.getHighPrice()), getDrawMainY(ICandle.getLowPrice()), (curX + tempX) / 2
                                        + moveDexLength);
                    } else if ("3".equals(chartType)) {//美国线
                        // Bar layout within four fifths of the slot. With curX 0, r = 10 and
                        // barXDex 1: an open tick across 10–21 around the open price, a
                        // high-to-low stroke across 20–30, and a close tick across 29–40 around
                        // the close. Each tick is r tall (price Y ± r/2), and high and low are
                        // pushed out by r/2.
                        mMainDraw.drawBarCandle(this, canvas, curX + r + moveDexLength,//开盘
                                getDrawMainY(ICandle.getCandleOpenPrice()) - r / 2, curX + r * 2 + barXDex + moveDexLength,
                                getDrawMainY(ICandle.getCandleOpenPrice()) + r / 2, curX + r * 2 + moveDexLength, curX + r * 3 + moveDexLength,//收盘 最高 最低
                                getDrawMainY(ICandle.getHighPrice()) - r / 2,
                                getDrawMainY(ICandle.getLowPrice()) + r / 2,
                                curX + r * 3 - barXDex + moveDexLength,
                                curX + r * 4 + moveDexLength, getDrawMainY(ICandle.getClosePrice()) - r / 2,
                                getDrawMainY(ICandle.getClosePrice()) + r / 2);

                    } else if ("4".equals(chartType)) {
                        //HA 蜡烛图
                        mMainDraw.drawHACandle(this, canvas, curX + r + moveDexLength,
                                getDrawMainY(ICandle.getHAOpenPrice()),
                                tempX - r + moveDexLength, getDrawMainY(ICandle.getHAClosePrice()),
                                getDrawMainY(ICandle.getHAHighPrice()), getDrawMainY(ICandle.getHALowPrice()),
                                (curX + tempX) / 2 + moveDexLength);

                    }
                }
            }
        }
    }


    /**
     * Labels are drawn from the surface copies. An index past the position list or an empty text
     * is skipped. startY is 5 px above the bottom padding edge, the text baseline sits 5 px above
     * startY, and each label is centred on its X.
     */
    private void drawXLine(Canvas canvas) {
        float startY = mMainRect.bottom + mBottomPadding - 5;
        if (!drawSurfaceXLinePath.isEmpty()) {
            canvas.drawPath(drawSurfaceXLinePath, mGridPaint);
        }
        for (int i = drawSurfaceTitleTime.size() - 1; i >= 0; i--) {
            String time = drawSurfaceTitleTime.get(i);

            if (TextUtils.isEmpty(time) || i >= drawSurfaceXFloatPosition.size()) {
                continue;
            }
            Float startX = drawSurfaceXFloatPosition.get(i);
            if (startX == null) {
                continue;
            }
            // The MF marker is a bitmap, centred on its X with its bottom edge at startY.
            if (mfTag.equals(time)) {
                int w = mfBitmap.getWidth();
                canvas.drawBitmap(mfBitmap, startX - (w / 2f), startY - mfBitmap.getHeight(), mMFPaint);
            } else {
                // Width comes from the per-length cache and is measured on the spot when that
                // length has not been cached.
                Float width = timeMeasureWidthMap.get(time.length());
                if (width == null || width <= 0f) {
                    width = mTextPaint.measureText(time);
                }
                canvas.drawText(time, startX - (width / 2), startY - 5, mTextPaint);
            }

        }
    }

    /**
     * Only the horizontal grid is painted here. Price positions, price texts and the label width
     * go to the candle or line listener through updateYAxis.
     */
    private void drawYLine(Canvas canvas) {
        if (!drawSurfaceYLinePath.isEmpty()) {
            canvas.drawPath(drawSurfaceYLinePath, mGridPaint);
        }
        if (isCandleChart) {
            if (mCandleAnimListener != null) {
                mCandleAnimListener.updateYAxis(drawSurfaceYFloatYPosition, drawYSurfacePriceList, mMeasureYValueWidth);
            }
        } else {
            if (mIAnimalListener != null) {
                mIAnimalListener.updateYAxis(drawSurfaceYFloatYPosition, drawYSurfacePriceList, mMeasureYValueWidth);
            }
        }
    }

    // Numbers 1 to 9 get a leading zero
    private String getDayByTypeNumber(int number) {
        switch (number) {
            case 1:
                return "01";
            case 2:
                return "02";
            case 3:
                return "03";
            case 4:
                return "04";
            case 5:
                return "05";
            case 6:
                return "06";
            case 7:
                return "07";
            case 8:
                return "08";
            case 9:
                return "09";
            default:
                return number + "";
        }
    }

    /**
     * Uses mWidth, so onSizeChanged must set it first. With height 1000, top padding 40, bottom
     * padding 60 and no top margin: the main rectangle spans 40–940, the tab is a zero-height
     * strip at 940, and the child area spans 940–1165 (a quarter of 900).
     */
    private void initRect(int width, int height) {
        float allHeight = (height - mTopPadding - mBottomPadding - 0);
        mMainRect = new Rect(0, mTopPadding + onlyChartTopMargin, mWidth, (int) (allHeight * 1) + mTopPadding);
        mTabRect = new Rect(0, mMainRect.bottom, mWidth, mMainRect.bottom + 0);
        mChildRect = new Rect(0, mTabRect.bottom, mWidth, mTabRect.bottom + (int) (allHeight * 0.25f));

    }


    private void init() {
        // Lets the view's own draw pass run even without a background.
        setWillNotDraw(false);
        mDetector = new GestureDetectorCompat(getContext(), this);
        mScaleDetector = new ScaleGestureDetector(getContext(), this);

        // mTopPadding is still 0 during construction, so the resource value applies. A later
        // setTopPadding changes the field, but mMainRect only follows it on the next
        // onSizeChanged.
        if (mTopPadding <= 0) {
            mTopPadding = (int) getResources().getDimension(R.dimen.chart_top_padding);
        }
        mBottomPadding = (int) getResources().getDimension(R.dimen.chart_bottom_padding);
        mGradientStart = Color.parseColor("#511F4CFF");
        mGradientEnd = Color.parseColor("#00FFFFFF");
        setScaleEnable(false);
        bgPath = new Path();
        kLinePath = new Path();
        drawKLinePath = new Path();
        drawSurfaceKLinePath = new Path();
        drawLastAnimaPath = new Path();
        drawHALastAnimaPath = new Path();

        yLinePath = new Path();
        xLinePath = new Path();
        drawYLinePath = new Path();
        drawXLinePath = new Path();
        drawSurfaceYLinePath = new Path();
        drawSurfaceXLinePath = new Path();
        drawBgPath = new Path();
        drawSurfaceBgPath = new Path();
        mKBgPaint.setStrokeWidth(1);
        mKBgPaint.setColor(Color.parseColor("#511F4CFF"));
        mKBgPaint.setAntiAlias(false);

        mKPaint = new Paint();
        // Line stroke of 0.7 dp, converted with fdp2px, which keeps the fractional part.
        mKPaint.setStrokeWidth(fdp2px(0.7f));
        mKPaint.setAntiAlias(true);
        mKPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStyle(Paint.Style.STROKE);
        // The no-argument Handler constructor binds to the current thread's looper, so bean
        // messages are handled on the thread that constructs the view.
        drawHandler = new DrawHandler(this);
        bigDecimalDivider = new BigDecimal(1);

        titleTime = new ArrayList<>();
        xFloatPosition = new ArrayList<>();
        drawTitleTime = new ArrayList<>();
        drawSurfaceTitleTime = new ArrayList<>();
        drawXFloatPosition = new ArrayList<>();
        drawSurfaceXFloatPosition = new ArrayList<>();
        drawYFloatYPosition = new ArrayList<>();
        drawSurfaceYFloatYPosition = new ArrayList<>();
        drawYPriceList = new ArrayList<>();
        drawYSurfacePriceList = new ArrayList<>();
        mYLineYPosition = new ArrayList<>();
        mYLinePriceList = new ArrayList<>();
        mMFPaint.setTextSize(2f);
        mMFPaint.setAntiAlias(true);
        mMFPaint.setFilterBitmap(true);
        mMFPaint.setStyle(Paint.Style.STROKE);
        mfBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_chart_mf);
        CFDKAnimaBean = new CFDKAnimaBean();
        // One flag for each 10 % bucket of resetY.
        for (int i = 0; i < 20; i++) {
            animPercentList.add(false);
        }
        // Seeds the day tracker with today. initTradeKShadowPath sets it back to -1 at the start
        // of each pass.
        instance.setTime(new Date(System.currentTimeMillis()));
        lastDayOfYear = instance.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * K线阴影
     */
    private void initCFDKShadowPath() {
        // CFD pass. In line mode it builds kLinePath and bgPath. In both modes it records the last
        // point's position, places time labels on items with a positive ST time, and extends
        // labels past the last point when the range nears the end. X is the item's start time
        // minus the first item's, in seconds × mPointWidth, minus the left offset.
        int itemCount = mAdapter != null ? mAdapter.getCount() : 0;
        if (mAdapter != null && itemCount > 0) {

            if (mStopIndex > itemCount - 1) {
                mStopIndex = itemCount - 1;
            }

            // Pixel width of one label interval: timeSpace seconds × point width, for example 600
            // × 0.5 = 300 px.
            float chartWidth = mPointWidth * timeSpace;
            bgPath.reset();
            kLinePath.reset();
            xLinePath.reset();

            xFloatPosition.clear();
            titleTime.clear();
            lastFfTimeX = 0;
            lastFfPosition = 0;
            lastMfPosition = 0;
            firstPointX = 0;
            int index = mStartIndex;
            isToLastPoint = false;
            IKLine firstItem = (IKLine) getItem(0);

            long curTime = !isCandleChart ? getXChartTime(firstItem) :
                    getCandleXChartTime(firstItem, true);
            for (; index <= mStopIndex; index++) {
                float startX = 0;
                long updateKLineTime;
                int indexEnd;

                IKLine currPoint = (IKLine) getItem(index);

                if (!isCandleChart) {
                    float closePrice = currPoint.getClosePrice();

                    updateKLineTime = currPoint.getKTime();
                    startX = getXByValue(currPoint, curTime) -
                            mLeftRemainDataLengthX;

                    indexEnd = mStopIndex;

                    // While animation points exist, the line stops addNewCount items early, or one
                    // item early when addNewCount is 0; those points draw the rest. With
                    // mStopIndex 99, addNewCount 0 ends at 98 and addNewCount 3 ends at 96.
                    // initResetRealValue leaves the same items out of the price range.
                    if (mKLineDataThreadAnimaList.size() > 0) {
                        if (addNewCount == 0) {
                            indexEnd = mStopIndex - 1;
                        } else {
                            indexEnd = mStopIndex - addNewCount;
                        }
                    }

                    float stopY = getMainY(closePrice);


                    // The first visible item starts both paths. The fill later returns to
                    // firstPointX along the bottom.
                    if (index == mStartIndex) {
                        firstPointX = startX;
                        bgPath.moveTo(startX, stopY);
                        kLinePath.moveTo(startX, stopY);
                    } else {
                        // At the cut-off item the animation points are appended. The fill is then
                        // closed down to the bottom at the last X and back along the bottom to
                        // firstPointX. Items after indexEnd add nothing to either path.
                        if (index == indexEnd) {
                            lastXPosition = startX;
                            lastYPosition = stopY;
                            kLinePath.lineTo(startX, stopY);
                            bgPath.lineTo(startX, stopY);
                            // The item's time rounded down to a kTimeDividend boundary, added back
                            // to each animation point's stored remainder.
                            float lastBottomX = addLastAnimationData(startX, updateKLineTime - updateKLineTime % kTimeDividend);
                            bgPath.lineTo(lastBottomX, mMainRect.bottom + mBottomPadding);
                            bgPath.lineTo(firstPointX, mMainRect.bottom + mBottomPadding);
                            bgPath.close();
                        } else if (index < indexEnd) {
                            kLinePath.lineTo(startX, stopY);
                            bgPath.lineTo(startX, stopY);
                            lastXPosition = startX;
                            lastYPosition = stopY;
                        }

                    }
                } else {
                    startX = getCandleXValue(index, true) -
                            mLeftRemainDataLengthX;

                    updateKLineTime = currPoint.getKTime();
                    indexEnd = mStopIndex;
                    // Candle mode builds no paths here; it only keeps the last item's start X and
                    // close Y.
                    if (index == indexEnd) {
                        lastXPosition = startX;
                        lastYPosition = getMainY(currPoint.getClosePrice());
                    }
                }

                // Vertical offset between a grid line's end and its label text, taken from font
                // metrics. It is computed here only if setTextSize has not set it already.
                if (baseXTimeLine <= 0) {
                    Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
                    baseXTimeLine = (metrics.descent - metrics.ascent - metrics.bottom - metrics.top) / 2;
                }
                if (currPoint.getST() > 0) {
                    //time
                    long showTime = currPoint.getST();

                    // A label is placed only if it lies more than 5 point widths from the last MF
                    // position.
                    if (lastMfPosition == 0 || (Math.abs(lastMfPosition - startX)) > mPointWidth * 5) {
                        if (addShowTitleSuccess(showTime)) {
                            xFloatPosition.add(startX);
                            xLinePath.moveTo(startX, mMainRect.top - mTopPadding);
                            xLinePath.lineTo(startX, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);
                        }
                    }
                    lastFfTimeX = showTime;
                    lastFfPosition = startX;

                }


                // Labels past the data are added once, at indexEnd, and only when the range
                // reaches within 4 items of the end. The loop then breaks.
                if (this.mStopIndex >= itemCount - 4 && indexEnd != 0) {

                    if (index == indexEnd) {
                        // With no labelled point seen yet, the next label goes at the next
                        // multiple of timeSpace seconds after this point's time. For example, time
                        // 130 s with timeSpace 60 gives y 50 s and nextTime 180 s. When the time is
                        // already aligned, y is 0.
                        if (lastFfTimeX == 0 || lastFfPosition == 0) {

                            long y = 0;
                            if (updateKLineTime % (timeSpace * 1000L) > 0) {
                                y = timeSpace * 1000L - (updateKLineTime % (timeSpace * 1000L));
                            }
                            if (y >= 0) {
                                float yStartX = y / 1000f * mPointWidth + startX;
                                long nextTime = updateKLineTime + y;

                                if (addShowTitleSuccess(nextTime)) {
                                    xFloatPosition.add(yStartX);
                                    xLinePath.moveTo(yStartX, mMainRect.top - mTopPadding);
                                    xLinePath.lineTo(yStartX, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);
                                }

                                // More lines, one every chartWidth and at most 100, fill the rest
                                // of the view. yStartX 700, view width 1080 and chartWidth 300 add
                                // one more line at 1000.
                                float remainingWidth = mWidth - yStartX;
                                if (remainingWidth > mPointWidth * timeSpace) {
                                    int endLine = (int) (remainingWidth / (mPointWidth * timeSpace));
                                    endLine = endLine >= 100 ? 100 : endLine;
                                    for (int lineIndex = 1; lineIndex <= endLine; lineIndex++) {
                                        long currY = nextTime + timeSpace * 1000L * lineIndex;
                                        addOtherTimeXLine(currY, mPointWidth * timeSpace, lineIndex, yStartX);
                                    }

                                }
                            }
                        } else {
                            // A labelled point already exists, so two labels follow it at one and
                            // two intervals later, in both time and X.
                            long showTime = timeSpace * 1000L;
                            long currtime = lastFfTimeX + showTime;
                            long secondLabelTime = lastFfTimeX + showTime * 2;
                            if (addShowTitleSuccess(currtime)) {
                                xFloatPosition.add(lastFfPosition + chartWidth);
                                xLinePath.moveTo(lastFfPosition + chartWidth, mMainRect.top - mTopPadding);
                                xLinePath.lineTo(lastFfPosition + chartWidth, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);
                            }
                            if (addShowTitleSuccess(secondLabelTime)) {
                                xFloatPosition.add(lastFfPosition + chartWidth * 2);
                                xLinePath.moveTo(lastFfPosition + chartWidth * 2, mMainRect.top - mTopPadding);
                                xLinePath.lineTo(lastFfPosition + chartWidth * 2, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);
                            }
                            float remainingWidth = mWidth - lastFfPosition - chartWidth * 2;
                            if (remainingWidth > chartWidth) {
                                int endLine = (int) (remainingWidth / chartWidth);
                                endLine = endLine >= 100 ? 100 : endLine;

                                // Numbering continues from 3 (lineIndex + 2), so each later time and
                                // its x offset line up after the two labels above.
                                for (int lineIndex = 1; lineIndex <= endLine; lineIndex++) {
                                    long currY = lastFfTimeX + timeSpace * 1000L * (lineIndex + 2);
                                    addOtherTimeXLine(currY, chartWidth, lineIndex + 2, lastFfPosition);
                                }
                            }
                        }
                        break;

                    }
                }
            }

        }
    }

    /**
     * Chooses the pass by model: model 1 runs the CFD pass, any other model runs the trade pass.
     */
    private void initKShadowPath() {
        if (1 == chatModelType) {
            initCFDKShadowPath();
        } else {
            initTradeKShadowPath();
        }
    }

    /**
     * In line mode while viewing history, the last position comes from the adapter's final item,
     * which may lie right of the screen, rather than from the last drawn point.
     */
    private void initLastAnimationPath() {
        if (getAdapter() != null && mAdapter.getCount() > 0) {
            if (!isCandleChart && isHistoryKChart) {
                IKLine currPoint = (IKLine) mAdapter.getItem(mAdapter.getCount() - 1);
                lastXPosition = getXByValue(mAdapter.getCount() - 1) -
                        mLeftRemainDataLengthX;
                lastYPosition = getMainY(currPoint.getClosePrice());
            }

        }
    }

    /**
     * First worker step. It finds the visible index range, decides whether the view shows history,
     * computes the target price range restReal* and its scale, and sets isForceRest to say whether
     * the current range jumps to the target or is left to the range animation.
     */
    private void initResetRealValue() {
        if (!isLongPress()) {
            mSelectedIndex = -1;
        }
        float kLineShowWidth = getKLineShowWidth();
        // Nearest item to the left edge, and nearest item to the right end of the shown data
        // width, both found in data space.
        mStartIndex = indexOfTranslateX(xToTranslateX(0));
        mStopIndex = indexOfTranslateX(xToTranslateX(kLineShowWidth));

        if (isCandleChart) {
            // In candle mode one more item on the left is included, so a candle cut by the left
            // edge still counts toward the range.
            if (mStartIndex > 0) {
                mStartIndex = mStartIndex - 1;
            }
        }
        if (mStopIndex > mAdapter.getCount() - 1) {
            mStopIndex = mAdapter.getCount() - 1;
        }

        isHistoryKChart = false;
        if (kLineShowWidth >= mWidth && mStopIndex < mAdapter.getCount() - 1) {
            isHistoryKChart = true;
        }

        isForceRest = true;
        boolean isUp = false;
        // Any of these forces an immediate jump and ends a running range animation: more than 20
        // new items, a touch in progress, the history view, an almost fully replaced data set, or
        // a range value still 0, as on the first pass.
        if (addNewCount > 20 || isTouch() ||
                isHistoryKChart || addNewCount >= (mAdapter.getCount() - 1)
                || mMainMaxValue == 0 || mMainMinValue == 0 || mDrawRealMainMaxValue == 0
                || mDrawRealMinMaxValue == 0) {
            isUp = true;
            isForceRest = true;
            CFDKAnimaBean.isAnimaType = false;
        }
        if (isCandleChart) {
            if (!CFDKAnimaBean.isAnimaType) {

                // Starting values that any positive price replaces. Float.MIN_VALUE is the
                // smallest positive float.
                restRealMainMaxValue = Float.MIN_VALUE;
                restRealMainMinValue = Float.MAX_VALUE;

                int mStopIndexTmp = mStopIndex;
                ICandle kLineDataThreadAnima = null;
                if (chartLastPointAnimaListener != null) {
                    kLineDataThreadAnima = chartLastPointAnimaListener.getDataThreadCandleAnimaBean();
                }
                // While the listener holds an animated last candle, the stored last candle is left
                // out of the scan, and the animated candle's high and low are compared instead. If
                // they widen the range, the range jumps rather than animates. A reduced index
                // outside the valid range falls back to mStopIndex.
                if (kLineDataThreadAnima != null && !isHistoryKChart) {
                    mStopIndexTmp = mStopIndex - 1;

                    if (mStopIndexTmp < 0 || mStopIndexTmp < mStartIndex || mStopIndexTmp > mAdapter.getCount() - 1) {
                        mStopIndexTmp = mStopIndex;
                    }
                }
                for (int i = mStartIndex; i <= mStopIndexTmp; i++) {
                    ICandle kLine = (IKLine) getItem(i);

                    float lowPrice = kLine.getLowPrice();
                    float highPrice = kLine.getHighPrice();

                    restRealMainMaxValue = Math.max(restRealMainMaxValue, highPrice);
                    restRealMainMinValue = Math.min(restRealMainMinValue, lowPrice);


                    // 最后一条数据 需要比较 历史数据和动画数据 的高低值
                    if (!isHistoryKChart) {
                        if (i == mStopIndexTmp && kLineDataThreadAnima != null) {
                            if (restRealMainMaxValue < kLineDataThreadAnima.getHighPrice()) {
                                restRealMainMaxValue = kLineDataThreadAnima.getHighPrice();
                                isUp = true;
                            }
                            if (restRealMainMinValue > kLineDataThreadAnima.getLowPrice()) {
                                restRealMainMinValue = kLineDataThreadAnima.getLowPrice();
                                isUp = true;
                            }
                        }
                    }


                }
                if (isUp) {
                    isForceRest = true;
                    CFDKAnimaBean.isAnimaType = false;
                } else {
                    // With no forced jump, a changed target clears isForceRest so that the range
                    // animation moves toward it. An unchanged target keeps the jump, which then
                    // changes nothing.
                    if (mDrawRealMainMaxValue != restRealMainMaxValue
                            || mDrawRealMinMaxValue != restRealMainMinValue) {
                        isForceRest = false;
                    }
                }
            } else {
                // A range animation is already running, so the current range is left to it.
                isForceRest = false;
            }
        } else {
            int mStopIndexTmp = mStopIndex;

            // Snapshot of the shared animation points, taken under their lock so this pass reads a
            // list that does not change underneath it.
            mKLineDataThreadAnimaList.clear();
            synchronized (CFDKAnimaBean) {
                if (CFDKAnimaBean.kLineMainThreadAnimaList.size() > 0) {
                    mKLineDataThreadAnimaList.addAll(CFDKAnimaBean.kLineMainThreadAnimaList);
                }
            }
            limitPriceNotChange = false;
            isForceRest = true;

            if (!CFDKAnimaBean.isAnimaType) {
                if (mKLineDataThreadAnimaList.size() > 0 && !isHistoryKChart) {
                    if (addNewCount == 0) {
                        mStopIndexTmp = mStopIndex - 1;
                    } else {
                        mStopIndexTmp = mStopIndex - addNewCount;
                    }

                    if (mStopIndexTmp < 0 || mStopIndexTmp < mStartIndex || mStopIndexTmp > mAdapter.getCount() - 1) {
                        mStopIndexTmp = mStopIndex;
                    }
                }
                restRealMainMaxValue = Float.MIN_VALUE;
                restRealMainMinValue = Float.MAX_VALUE;
                // The line chart takes its range from close prices only.
                for (int i = mStartIndex; i <= mStopIndexTmp; i++) {
                    IKLine lineData = (IKLine) getItem(i);

                    float closePrice = lineData.getClosePrice();
                    restRealMainMaxValue = Math.max(restRealMainMaxValue, closePrice);
                    restRealMainMinValue = Math.min(restRealMainMinValue, closePrice);
                }

                if (!isHistoryKChart) {
                    // Animation point prices (slot 1) can widen the range, in which case the range
                    // jumps.
                    if (mKLineDataThreadAnimaList.size() > 0) {
                        float[] highAndLowBeanList = null;
                        for (int i = 0; i < mKLineDataThreadAnimaList.size(); i++) {
                            highAndLowBeanList = mKLineDataThreadAnimaList.get(i);
                            if (highAndLowBeanList.length != 0) {
                                if (restRealMainMaxValue < highAndLowBeanList[1]) {
                                    restRealMainMaxValue = highAndLowBeanList[1];
                                    isUp = true;
                                }
                                if (restRealMainMinValue > highAndLowBeanList[1]) {
                                    restRealMainMinValue = highAndLowBeanList[1];
                                    isUp = true;
                                }
                            }
                        }
                    }
                }
                if (isUp) {
                    isForceRest = true;
                    CFDKAnimaBean.isAnimaType = false;
                } else {
                    if (mDrawRealMainMaxValue != restRealMainMaxValue
                            || mDrawRealMinMaxValue != restRealMainMinValue) {
                        isForceRest = false;
                    }
                }
            } else {
                isForceRest = false;
            }
        }
        // A flat range is widened by 5 % on each side so the scale stays finite: 2.0 becomes
        // 1.9–2.1. A flat 0 becomes 0–1.
        if (restRealMainMaxValue == restRealMainMinValue) {
            restRealMainMaxValue += Math.abs(restRealMainMaxValue * 0.05f);
            restRealMainMinValue -= Math.abs(restRealMainMinValue * 0.05f);
            if (restRealMainMaxValue == 0) {
                restRealMainMaxValue = 1;
            }
        }

        // Marks the Y grid as unchanged when the target equals the current range.
        limitPriceNotChange = true;
        if (mMainMaxValue != restRealMainMaxValue
                || mMainMinValue != restRealMainMinValue) {
            limitPriceNotChange = false;
        }

        // Pixels per price unit: an 800 px rectangle showing 1.9–2.1 gives 4000.
        restRealMainScanY = mMainRect.height() * 1.0f
                / (restRealMainMaxValue - restRealMainMinValue);


        // The range also jumps when the current values are unset or not positive.
        if (isForceRest || mMainMinValue <= 0 ||
                mMainMaxValue <= 0 || mMainScaleY <= 0) {
            mMainMinValue = restRealMainMinValue;
            mMainMaxValue = restRealMainMaxValue;
            mMainScaleY = restRealMainScanY;
            isForceRest = true;
        }

        getYSpaceCount = 0;
    }

    /**
     * Chooses restRealYValueSpace so that about 4 to 8 grid lines fit the target range, halving or
     * doubling it recursively. It returns at once when the range is unchanged. getYSpaceCount
     * bounds the recursion: after 30 calls in one pass the spacing becomes range / 8.
     */
    private void initResetRealYSpace() {
        if (limitPriceNotChange && restRealYValueSpace > 0) {
            return;
        }
        if (getYSpaceCount >= limitSpaceCount) {
            getYSpaceCount = 0;

            restRealYValueSpace = (restRealMainMaxValue - restRealMainMinValue) / 8;
            return;
        }
        getYSpaceCount = getYSpaceCount + 1;
        // The anchor is set only while it is 0: the next multiple of the spacing above max.
        // Spacing 0.05 and max 2.12 give 2.15.
        if (mYRealStartValue == 0) {
            mYRealStartValue = restRealYValueSpace -
                    restRealMainMaxValue % restRealYValueSpace + restRealMainMaxValue;
        }

        // Highest grid value at or below max that lies a whole number of spacings from the anchor;
        // the double modulo keeps the remainder positive. With max 2.12, anchor 2.15 and spacing
        // 0.05: (−0.03 % 0.05 + 0.05) % 0.05 = 0.02, so the value is 2.10.
        float lineValue = restRealMainMaxValue -
                ((restRealMainMaxValue - mYRealStartValue) % restRealYValueSpace + restRealYValueSpace) %
                        restRealYValueSpace;

        float lineY = mMainRect.top;
        int valLimeCount = 0;

        while (lineY >= mMainRect.top
                && lineY <= mMainRect.bottom) {

            lineValue -= restRealYValueSpace * (valLimeCount == 0 ? 0 : 1);

            lineY = getRestRealMainY(lineValue);
            valLimeCount++;
        }
        // true when half the spacing is already at the displayed precision limit
        boolean isDecimal = false;

        float valueSpaceDivide = restRealYValueSpace / 2;
        // Halving stops once half the spacing would be finer than the label decimals. For 2
        // decimals, a half-spacing of 0.0099 or less counts as the limit. Above 8 decimals the
        // half-spacing is rounded to that many places, and a zero result counts as the limit.
        if (valueSpaceDivide < 1) {
            if (mYValueLimeCount == 1) {
                if (valueSpaceDivide <= 0.099) {
                    isDecimal = true;
                }
            } else if (mYValueLimeCount == 2) {
                if (valueSpaceDivide <= 0.0099) {
                    isDecimal = true;
                }
            } else if (mYValueLimeCount == 3) {
                if (valueSpaceDivide <= 0.00099) {
                    isDecimal = true;
                }
            } else if (mYValueLimeCount == 4) {
                if (valueSpaceDivide <= 0.000099) {
                    isDecimal = true;
                }
            } else if (mYValueLimeCount == 5) {
                if (valueSpaceDivide <= 0.0000099) {
                    isDecimal = true;
                }
            } else if (mYValueLimeCount == 6) {
                if (valueSpaceDivide <= 0.00000099) {
                    isDecimal = true;
                }
            } else if (mYValueLimeCount == 7) {
                if (valueSpaceDivide <= 0.000000099) {
                    isDecimal = true;
                }
            } else if (mYValueLimeCount == 8) {
                if (valueSpaceDivide <= 0.0000000099) {
                    isDecimal = true;
                }
            } else {
                BigDecimal spaceDecimal = new BigDecimal(valueSpaceDivide);
                BigDecimal divide = spaceDecimal.divide(
                        bigDecimalDivider, mYValueLimeCount, BigDecimal.ROUND_HALF_DOWN);
                boolean equals = divide.compareTo(BigDecimal.ZERO) != 0;
                if (!equals) {
                    isDecimal = true;
                }
            }
        }

        // A count of 3 or fewer halves the spacing, and a count above 8 doubles it; each is
        // followed by another try. Otherwise the counter resets and the spacing is kept.
        if (valLimeCount > 0 && valLimeCount < 4 && !isDecimal) {
            restRealYValueSpace = restRealYValueSpace / 2;
            initResetRealYSpace();
        } else if (valLimeCount > 8) {
            restRealYValueSpace = restRealYValueSpace * 2;
            initResetRealYSpace();
        } else {
            getYSpaceCount = 0;
        }
    }

    /**
     * Copies the handler's draw* data into the drawSurface* copies that onSurfaceDraw paints,
     * under lockSurfacePath. It does nothing while a surface draw is running. An empty source
     * leaves the previous surface copy in place.
     */
    private void initSurfaceDrawData() {
        synchronized (lockSurfacePath) {
            if (!surfaceViewCompleteDraw) {
                return;
            }
            if (drawTitleTime.size() > 0) {
                drawSurfaceTitleTime.clear();
                drawSurfaceTitleTime.addAll(drawTitleTime);
            }
            if (drawXFloatPosition.size() > 0) {
                drawSurfaceXFloatPosition.clear();
                drawSurfaceXFloatPosition.addAll(drawXFloatPosition);
            }
            if (!drawYLinePath.isEmpty()) {
                drawSurfaceYLinePath.reset();
                drawSurfaceYLinePath.addPath(drawYLinePath);
            }
            if (!drawXLinePath.isEmpty()) {
                drawSurfaceXLinePath.reset();
                drawSurfaceXLinePath.addPath(drawXLinePath);
            }
            if (drawYFloatYPosition.size() > 0) {
                drawSurfaceYFloatYPosition.clear();
                drawSurfaceYFloatYPosition.addAll(drawYFloatYPosition);
            }
            if (drawYPriceList.size() > 0) {
                drawYSurfacePriceList.clear();
                drawYSurfacePriceList.addAll(drawYPriceList);
            }
            if (!drawKLinePath.isEmpty()) {
                drawSurfaceKLinePath.reset();
                drawSurfaceKLinePath.addPath(drawKLinePath);
            }
            if (!drawBgPath.isEmpty()) {
                drawSurfaceBgPath.reset();
                drawSurfaceBgPath.addPath(drawBgPath);
            }
        }
    }

    /**
     * 生成分时线、背景以及时间轴竖线的路径
     */
    private void initTradeKShadowPath() {
        // Trade pass. For chartType "1" it builds the line and fill paths, and for every chart
        // type it places time labels. Labels come from MF markers, from items that pass checkIsFF
        // (aligned down to the label interval), and, when the range nears the end, from
        // extrapolated times after the last point.
        if (mAdapter == null) {
            return;
        }
        int itemCount = mAdapter.getCount();//取得数据的大小
        if (itemCount <= 0) {
            return;
        }
        if (mStopIndex > (itemCount - 1)) {
            mStopIndex = itemCount - 1;
        }

        // Pixel distance between labels. It is 30 or 60 seconds, by zoom, for 1-, 3- and 5-minute
        // types; 300 s for 15; 600 s for 30; and mLineType minutes otherwise; each multiplied by
        // point width. Type 15 with point width 2 gives 600 px.
        float timeXlinewidthDawdle;
        if (mLineType == 1) { //1分钟
            if (mScaleValue > 0.33f) {
                timeXlinewidthDawdle = 30f * mPointWidth;
            } else {
                timeXlinewidthDawdle = 60f * mPointWidth;
            }
        } else if (mLineType == 3) { //3分钟
            if (mScaleValue > 2f) {
                timeXlinewidthDawdle = 30f * mPointWidth;
            } else {
                timeXlinewidthDawdle = 60f * mPointWidth;
            }
        } else if (mLineType == 5) { //5分钟
            if (mScaleValue > 3f) {
                timeXlinewidthDawdle = 30f * mPointWidth;
            } else {
                timeXlinewidthDawdle = 60f * mPointWidth;
            }
        } else if (mLineType == 15) { //15分钟
            timeXlinewidthDawdle = 60f * mPointWidth * 5;
        } else if (mLineType == 30) { //30分钟
            timeXlinewidthDawdle = 60f * mPointWidth * 10;
        } else { //其他类型
            timeXlinewidthDawdle = 60f * mPointWidth * mLineType;
        }


        bgPath.reset();
        kLinePath.reset();
        xLinePath.reset();
        xFloatPosition.clear();
        titleTime.clear();
        // Day tracking restarts for each pass, so the first label of a pass never carries a date
        // prefix.
        this.lastDayOfYear = -1;
        this.lastFfTimeX = 0;
        this.lastFfPosition = 0;
        this.lastMfPosition = 0;
        this.firstPointX = 0;
        this.isToLastPoint = false;

        IKLine firstKLineEntry = (IKLine) getItem(0);
        long startTimeX;
        if ("1".equals(chartType)) {
            startTimeX = getXChartTime(firstKLineEntry);
        } else {
            startTimeX = getCandleXChartTime(firstKLineEntry, true);
        }
        float sx = 0;
        for (int i = mStartIndex; i <= mStopIndex; i++) {
            IKLine entry = (IKLine) getItem(i);
            long mm;
            int lastPointIndex;
            if ("1".equals(chartType)) {
                float open = entry.getClosePrice();
                mm = entry.getMKFromTime();
                sx = getXByValue(entry, startTimeX) - mLeftRemainDataLengthX;
                lastPointIndex = mStopIndex;
                // Only 1-, 3- and 5-minute line charts leave trailing items to the animation
                // points; other types draw through mStopIndex.
                if (mLineType == 1 || mLineType == 3 || mLineType == 5) {
                    if (mKLineDataThreadAnimaList.size() > 0) {
                        if (addNewCount == 0) {
                            lastPointIndex = mStopIndex - 1; //保存需要画背景的
                        } else {
                            lastPointIndex = mStopIndex - addNewCount; //保存需要画背景的
                        }
                    }
                }
                float sy = getMainY(open);
                if (i == mStartIndex) {
                    firstPointX = sx; //保存第一个点的位置
                    bgPath.moveTo(sx, sy);
                    kLinePath.moveTo(sx, sy);
                } else if (i == lastPointIndex) {

                    lastXPosition = sx;
                    lastYPosition = sy;

                    kLinePath.lineTo(sx, sy);
                    bgPath.lineTo(sx, sy);
                    long yuMillisTime = mm % kTimeDividend;
                    long baseTimeX = mm - yuMillisTime;
                    float baseMillisTimeXStart = addLastAnimationData(sx, baseTimeX);
                    bgPath.lineTo(baseMillisTimeXStart, mMainRect.bottom + mBottomPadding);
                    bgPath.lineTo(firstPointX, mMainRect.bottom + mBottomPadding);

                    bgPath.close();

                } else if (i < lastPointIndex) {
                    kLinePath.lineTo(sx, sy);
                    bgPath.lineTo(sx, sy);
                    lastXPosition = sx;
                    lastYPosition = sy;
                }
            } else {
                sx = getCandleXValue(i, true) - mLeftRemainDataLengthX;
                mm = entry.getKTime();
                lastPointIndex = mStopIndex;
                if (i == mStopIndex) {
                    lastXPosition = sx;
                    lastYPosition = getMainY(entry.getClosePrice());
                }
            }


            String mM = entry.getMF();
            if (baseXTimeLine <= 0) {
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                baseXTimeLine = (fontMetrics.descent - fontMetrics.ascent - fontMetrics.bottom - fontMetrics.top) / 2;
            }
            // An MF item gets the marker bitmap as its label and a full-height grid line. Clearing
            // lastFf* makes the end-of-data labels start again from the next boundary after the
            // last item.
            if ("1".equals(mM)) { // MF 满足条件
                lastMfPosition = sx;
                titleTime.add(mfTag);
                xFloatPosition.add(sx);
                lastFfPosition = 0;
                lastFfTimeX = 0;
                xLinePath.moveTo(sx, mMainRect.top - mTopPadding - onlyChartTopMargin);
                xLinePath.lineTo(sx, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);
            } else {
                // An FF label sits on the interval boundary at or before the item. With a 60 s
                // interval, a time 5,000 ms past a whole minute and point width 2, the label moves
                // 10 px left, to the whole-minute time.
                if (entry.checkIsFF(mLineType)) {//FF 满足条件
                    long yuSU = 0; // 满足条件时的余数
                    if (mLineType == 1) { //1分钟
                        if (mScaleValue > 0.33f) {
                            yuSU = (mm) % 30000L;
                        } else {
                            yuSU = (mm) % 60000L;
                        }
                    } else if (mLineType == 3) { //3分钟
                        if (mScaleValue > 2f) {
                            yuSU = (mm) % 30000L;
                        } else {
                            yuSU = (mm) % 60000L;
                        }
                    } else if (mLineType == 5) { //5分钟
                        if (mScaleValue > 3f) {
                            yuSU = (mm) % 30000L;
                        } else {
                            yuSU = (mm) % 60000L;
                        }
                    } else if (mLineType == 15) { //15分钟
                        yuSU = mm % 300000L;
                    } else if (mLineType == 30) { //30分钟
                        yuSU = mm % 600000L;
                    } else {
                        yuSU = (mm) % 60000L;
                    }

                    long yuMF = 0;           // 对齐后的时间
                    float yuX = 0;
                    if (yuSU > 0) {
                        yuX = sx - (yuSU / 1000f * mPointWidth);
                        yuMF = mm - yuSU;
                    } else {
                        yuX = sx;
                        yuMF = mm;
                    }
                    // An FF label within 2 point widths of an MF marker is dropped.
                    if (lastMfPosition == 0 || Math.abs(lastMfPosition - yuX) > (mPointWidth * 2)) {
                        if (addShowTitleSuccess(yuMF)) {
                            xFloatPosition.add(yuX);
                            xLinePath.moveTo(yuX, mMainRect.top - mTopPadding - onlyChartTopMargin);
                            xLinePath.lineTo(yuX, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);
                        }
                    }
                    lastFfTimeX = yuMF;
                    lastFfPosition = yuX;

                }
            }

            // When the range reaches within 4 items of the end, labels continue past the last
            // drawn item and the pass ends there.
            if (mStopIndex >= (itemCount - 4)) { //接近最后一个点就添加
                if (lastPointIndex != 0 && i == lastPointIndex) { //如果是最后一个点
                    float lastFfLineX = lastFfPosition;
                    long lastFfTimeX = this.lastFfTimeX;


                    // After an FF label: two more labels at one and two intervals (in time and in
                    // X), then up to 100 more numbered from 3 while space remains.
                    if (lastFfPosition != 0 && lastFfTimeX != 0) {

                        long addStartTime = 0;
                        long addSecondStartTime = 0;
                        if (mLineType == 1) {

                            if (mScaleValue > 0.33f) {
                                addStartTime = lastFfTimeX + 30 * 1000;
                                addSecondStartTime = lastFfTimeX + 1 * 60 * 1000;
                            } else {
                                addStartTime = lastFfTimeX + 1 * 60 * 1000;
                                addSecondStartTime = lastFfTimeX + 2 * 60 * 1000;
                            }
                        } else if (mLineType == 3) {

                            if (mScaleValue > 2f) {
                                addStartTime = lastFfTimeX + 1 * 30 * 1000;
                                addSecondStartTime = lastFfTimeX + 1 * 60 * 1000;
                            } else {
                                addStartTime = lastFfTimeX + 1 * 60 * 1000;
                                addSecondStartTime = lastFfTimeX + 2 * 60 * 1000;
                            }
                        } else if (mLineType == 5) {

                            if (mScaleValue > 3f) {
                                addStartTime = lastFfTimeX + 1 * 30 * 1000;
                                addSecondStartTime = lastFfTimeX + 1 * 60 * 1000;
                            } else {
                                addStartTime = lastFfTimeX + 1 * 60 * 1000;
                                addSecondStartTime = lastFfTimeX + 2 * 60 * 1000;
                            }
                        } else if (mLineType == 15) {

                            addStartTime = lastFfTimeX + 5 * 60 * 1000;
                            addSecondStartTime = lastFfTimeX + 10 * 60 * 1000;
                        } else if (mLineType == 30) {
                            addStartTime = lastFfTimeX + 10 * 60 * 1000;
                            addSecondStartTime = lastFfTimeX + 20 * 60 * 1000;

                        } else { //其他类型
                            addStartTime = lastFfTimeX + mLineType * 60 * 1000;
                            addSecondStartTime = lastFfTimeX + (mLineType * 60 * 1000 * 2);
                        }

                        if (addShowTitleSuccess(addStartTime)) {
                            xFloatPosition.add(lastFfLineX + timeXlinewidthDawdle);
                            xLinePath.moveTo(lastFfLineX + timeXlinewidthDawdle, mMainRect.top - mTopPadding - onlyChartTopMargin);
                            xLinePath.lineTo(lastFfLineX + timeXlinewidthDawdle, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);
                        }

                        if (addShowTitleSuccess(addSecondStartTime)) {
                            xFloatPosition.add(lastFfLineX + timeXlinewidthDawdle * 2);
                            xLinePath.moveTo(lastFfLineX + timeXlinewidthDawdle * 2, mMainRect.top - mTopPadding - onlyChartTopMargin);
                            xLinePath.lineTo(lastFfLineX + timeXlinewidthDawdle * 2, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);

                        }

                        float tempWidth = mWidth - lastFfLineX - timeXlinewidthDawdle * 2;
                        if (tempWidth > timeXlinewidthDawdle) {
                            int fourTimeCount = (int) (tempWidth / timeXlinewidthDawdle);
                            if (fourTimeCount >= 100) {
                                fourTimeCount = 100;
                            }

                            for (int l = 1; l <= fourTimeCount; l++) {
                                long lmmSU = 0;
                                if (mLineType == 1) {
                                    if (mScaleValue > 0.33f) {
                                        lmmSU = lastFfTimeX + (30 * 1000 * (l + 2));
                                    } else {
                                        lmmSU = lastFfTimeX + (60 * 1000 * (l + 2));
                                    }
                                } else if (mLineType == 3) {
                                    if (mScaleValue > 2f) {
                                        lmmSU = lastFfTimeX + (30 * 1000 * (l + 2));
                                    } else {
                                        lmmSU = lastFfTimeX + (60 * 1000 * (l + 2));
                                    }
                                } else if (mLineType == 5) {
                                    if (mScaleValue > 3f) {
                                        lmmSU = lastFfTimeX + (30 * 1000 * (l + 2));
                                    } else {
                                        lmmSU = lastFfTimeX + (60 * 1000 * (l + 2));
                                    }
                                } else if (mLineType == 15) {
                                    lmmSU = lastFfTimeX + (5 * 60 * 1000 * (l + 2));
                                } else if (mLineType == 30) {
                                    lmmSU = lastFfTimeX + (10 * 60 * 1000 * (l + 2));
                                } else {
                                    lmmSU = lastFfTimeX + (mLineType * 60 * 1000 * (l + 2));
                                }
                                addOtherTimeXLine(lmmSU, timeXlinewidthDawdle, l + 2, lastFfLineX);

                            }
                        }
                    } else if (!"1".equals(mM)) {
                        long nextDiffTime; // 距下一个刻度的时间差
                        long yuNext;
                        if (mLineType == 1) {
                            if (mScaleValue > 0.33f) {
                                yuNext = mm % 30000L;
                                nextDiffTime = yuNext > 0 ? 30000L - yuNext : 0;
                            } else {
                                yuNext = mm % 60000L;
                                nextDiffTime = yuNext > 0 ? 60000L - yuNext : 0;
                            }
                        } else if (mLineType == 3) {
                            if (mScaleValue > 2f) {
                                yuNext = mm % 30000L;
                                nextDiffTime = yuNext > 0 ? 30000L - yuNext : 0;
                            } else {
                                yuNext = mm % 60000L;
                                nextDiffTime = yuNext > 0 ? 60000L - yuNext : 0;
                            }
                        } else if (mLineType == 5) {
                            if (mScaleValue > 3f) {
                                yuNext = mm % 30000L;
                                nextDiffTime = yuNext > 0 ? 30000L - yuNext : 0;
                            } else {
                                yuNext = mm % 60000L;
                                nextDiffTime = yuNext > 0 ? 60000L - yuNext : 0;
                            }
                        } else if (mLineType == 15) {
                            yuNext = mm % 300000L;
                            nextDiffTime = yuNext > 0 ? 300000L - yuNext : 0;
                        } else if (mLineType == 30) {
                            yuNext = mm % 600000L;
                            nextDiffTime = yuNext > 0 ? 600000L - yuNext : 0;
                        } else {
                            yuNext = mm % (mLineType * 60 * 1000);
                            nextDiffTime = yuNext > 0 ? (mLineType * 60 * 1000) - yuNext : 0;
                        }

                        if (nextDiffTime >= 0) {
                            float nextX = nextDiffTime / 1000f * mPointWidth + sx;
                            long nextTime = mm + nextDiffTime;
                            if (addShowTitleSuccess(nextTime)) {
                                xFloatPosition.add(nextX);
                                xLinePath.moveTo(nextX, mMainRect.top - mTopPadding - onlyChartTopMargin);
                                xLinePath.lineTo(nextX, mMainRect.bottom + mBottomPadding - 5 - baseXTimeLine);
                            }

                            float restWidth = mWidth - nextX;
                            if (restWidth > timeXlinewidthDawdle) {
                                int restTimeCount = (int) (restWidth / timeXlinewidthDawdle);
                                if (restTimeCount >= 100) {
                                    restTimeCount = 100;
                                }

                                for (int l = 1; l <= restTimeCount; l++) {
                                    if (mLineType == 1) {
                                        if (mScaleValue > 0.33f) {
                                            addOtherTimeXLine(nextTime + l * 30 * 1000, timeXlinewidthDawdle, l, nextX);
                                        } else {
                                            addOtherTimeXLine(nextTime + l * 60 * 1000, timeXlinewidthDawdle, l, nextX);
                                        }
                                    } else if (mLineType == 3) {
                                        if (mScaleValue > 2f) {
                                            addOtherTimeXLine(nextTime + l * 30 * 1000, timeXlinewidthDawdle, l, nextX);
                                        } else {
                                            addOtherTimeXLine(nextTime + l * 60 * 1000, timeXlinewidthDawdle, l, nextX);
                                        }
                                    } else if (mLineType == 5) {
                                        if (mScaleValue > 3f) {
                                            addOtherTimeXLine(nextTime + l * 30 * 1000, timeXlinewidthDawdle, l, nextX);
                                        } else {
                                            addOtherTimeXLine(nextTime + l * 60 * 1000, timeXlinewidthDawdle, l, nextX);
                                        }
                                    } else if (mLineType == 15) {
                                        addOtherTimeXLine(nextTime + 5 * 60 * 1000 * l, timeXlinewidthDawdle, l, nextX);
                                    } else if (mLineType == 30) {
                                        addOtherTimeXLine(nextTime + 10 * 60 * 1000 * l, timeXlinewidthDawdle, l, nextX);
                                    } else {
                                        addOtherTimeXLine(nextTime + mLineType * 60 * 1000 * l, timeXlinewidthDawdle, l, nextX);
                                    }
                                }
                            }
                        }
                    }
                    // The last drawn item has been handled, so later indices add nothing.
                    return;

                }
            }

        }

    }//为true时不更新y轴坐标系

    /**
     * Builds the horizontal grid path and the price labels. While the range animates it uses the
     * current interpolated range and spacing. Otherwise it first copies the target values into the
     * current ones.
     */
    private void initYValuePath() {
        if (limitPriceNotChange) {
            return;
        }

        if (mAdapter != null && mAdapter.getCount() > 0) {
            float yValue = 0f;
            float realYValueSpace = 0f;
            if (mYValueSpace > 0 && !isForceRest && mMainMaxValue > 0 && mMainMinValue > 0 && (!(mMainMaxValue == restRealMainMaxValue) || !(mMainMinValue == restRealMainMinValue))) {
                // Top grid value, the multiple of the spacing at or below max: max 2.12 and
                // spacing 0.05 give 2.10.
                yValue = (mMainMaxValue - ((mMainMaxValue - mYValueSpace) % mYValueSpace + mYValueSpace) % mYValueSpace);
                realYValueSpace = mYValueSpace * mMainScaleY;
            } else {
                mYValueSpace = restRealYValueSpace;
                mMainMaxValue = restRealMainMaxValue;
                mMainMinValue = restRealMainMinValue;
                mMainScaleY = restRealMainScanY;
                yValue = (mMainMaxValue - ((mMainMaxValue - mYValueSpace) % mYValueSpace + mYValueSpace) % mYValueSpace);
                realYValueSpace = mYValueSpace * mMainScaleY;
            }

            float yPosition = getMainY(yValue);
            mYLineYPosition.clear();
            mYLinePriceList.clear();
            yLinePath.reset();
            try {
                do {
                    // Stops at the first line outside the area from top to bottom + padding − 80,
                    // or at a negative price. This return skips setting isForceRest.
                    if (yPosition >= mMainRect.top && yPosition <= mMainRect.bottom + mBottomPadding - 80 && realYValueSpace > 0 && yValue >= 0) {
                        String valueStr = FormatTools.decimalFormatByCount(yValue + "", mYValueLimeCount);

                        // The label width is measured once, from the first label, and kept until
                        // reset. Grid lines end that far from the right edge.
                        if (mMeasureYValueWidth <= 0) {
                            mMeasureYValueWidth = mTextPaint.measureText(valueStr);
                        }
                        //画线条
                        if (yPosition <= mMainRect.bottom + mBottomPadding - 80) {
                            yLinePath.moveTo(0, yPosition);
                            yLinePath.lineTo(mWidth - mMeasureYValueWidth, yPosition);
                            mYLineYPosition.add(fixTextY(yPosition));
                            mYLinePriceList.add(valueStr);
                        }
                    } else {
                        return;
                    }
                    yValue -= mYValueSpace;
                    yPosition = yPosition + realYValueSpace;
                } while (mYLinePriceList.size() <= limitSpaceCount);

                isForceRest = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true in candle mode, once after a line type change, in the history view, after more
     * than one new item, or when the published last position has moved since the previous call. In
     * that last case it records the new position.
     */
    private boolean isNeedRefreshOldCandleChart() {
        if (isCandleChart) {
            return true;
        }
        if (isChangeLineType) {
            isChangeLineType = false;
            return true;
        }
        if (isHistoryKChart) {//判断历史记录
            return true;
        }
        if (addNewCount > 1) {
            return true;
        }
        if (mCandleLastX == animLastXPosition && mCandleLastY == animLastYPosition) {
            return false;
        } else {
            mCandleLastX = animLastXPosition;
            mCandleLastY = animLastYPosition;
            return true;
        }
    }

    /**
     * 启动动画
     */
    private void startCandleMoveAnimation() {

        // Slides the newest candle in over 1000 ms (300 ms in line mode), animating from 1 to 0.
        // Each frame moves the left offset by the part of mCandleAnimLength used up and scales the
        // remainder by the value, so the moves add up to the starting length. For 30 px: value 0.9
        // moves 3 and leaves 27, then value 0.8 moves 5.4 and leaves 21.6.
        if (mCandleAnimLength <= 0) {
            return;
        }
        // A slide that is already running is not restarted.
        if (valueCandleAnimation != null && valueCandleAnimation.isRunning()) {
            return;
        }

        if (valueCandleAnimation == null) {
            valueCandleAnimation = ValueAnimator.ofFloat(1f, 0f);
            valueCandleAnimation.setDuration(1000);
            valueCandleAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    float value = (float) animation.getAnimatedValue();
                    if (value == 1) {
                        setLastAnimaDex(CFDKChartBaseView.this, -1f);
                    }
                    if (value >= 1) {
                        return;
                    }
                    if (getCandleAnimLength(CFDKChartBaseView.this) <= 0) {
                        return;
                    }
                    // Frames less than 0.03 below the last applied value are skipped, except the
                    // final 0, which keeps recomputes to a limited number.
                    if (value != 0 && getLastAnimaDex(CFDKChartBaseView.this) != -1f && (getLastAnimaDex(CFDKChartBaseView.this) - value) < 0.03) {//该动画每个像素值只绘制一次

                    } else {
                        setLastAnimaDex(CFDKChartBaseView.this, value);
                        float dex = getCandleAnimLength(CFDKChartBaseView.this) - getCandleAnimLength(CFDKChartBaseView.this) * value;
                        if (dex >= 0) {//代表是从远处移进来的
                            setLeftRemainDataLengthX(CFDKChartBaseView.this, getLeftRemainDataLengthX(CFDKChartBaseView.this) + dex);
                        }
                        setCandleAnimLength(CFDKChartBaseView.this, getCandleAnimLength(CFDKChartBaseView.this) * value);
                        changeKLineData();
                    }

                }
            });


        }
        if (!isCandleChart) {
            valueCandleAnimation.setDuration(300);
        } else {
            valueCandleAnimation.setDuration(1000);
        }
        if (valueCandleAnimation.isRunning()) {
            valueCandleAnimation.cancel();
        }
        valueCandleAnimation.start();
    }

    /**
     * Starts a 300 ms animation from 0 to 1 that moves the current range from its snapshot toward
     * the published target through changeMaxValueByPercent. Value 0 takes a new snapshot.
     * isAnimaType stays true while it runs, which keeps initResetRealValue from making the range
     * jump.
     */
    private void startMaxMinValueAnima() {
        if (mDrawRealMainMaxValue == mDrawMainMaxValue && mDrawRealMinMaxValue == mDrawMainMinValue) {
            CFDKAnimaBean.isAnimaType = false;
            return;
        }
        if (CFDKAnimaBean.isAnimaType) {
            return;
        }

        CFDKAnimaBean.isAnimaType = true;
        if (maxMinValueAnima == null) {
            maxMinValueAnima = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
            maxMinValueAnima.setDuration(300);
            maxMinValueAnima.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    setMaxMinValueAnimaState(CFDKChartBaseView.this, value == 0, value);
                    if (value == 1) {
                        getCFDKAnimaBean(CFDKChartBaseView.this).isAnimaType = false;
                    }
                }
            });
        }
        if (!maxMinValueAnima.isRunning()) {
            maxMinValueAnima.start();
        }
    }

    /**
     * 移动动画
     */
    private void startNewCandleDataAnimation() {

        // Without a path, frames only slide the new candle and do not move the close price along a
        // path.
        if (drawLastAnimaPath.isEmpty()) {
            newCandleDataNoAnimation = true;
        } else {
            newCandleDataNoAnimation = false;
        }

        lastXMoveAnimaValue = -1f;
        float[] currentCandlePosition;
        float[] currentHACandlePosition;
        // The listener is created once and keeps the arrays allocated here, which every later run
        // reuses.
        if (newCandleDataAnimator == null) {
            currentCandlePosition = new float[2];
            currentHACandlePosition = new float[2];
            newCandleDataAnimator = ValueAnimator.ofFloat(0, 1).setDuration(300);
            newCandleDataAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();

                    if (value == getLastXMoveAnimaValue(CFDKChartBaseView.this)) {
                        return;
                    }
                    float candleItemWidth = 0f;
                    if (getCandleAnimLength(CFDKChartBaseView.this) > 0) {
                        candleItemWidth = getCandleWidth(CFDKChartBaseView.this);
                    }
                    float diffValue = 0f;
                    // With exactly one new candle the shift runs from −width to 0; width 20 at
                    // value 0.25 gives −15.
                    if (getAddNewCount(CFDKChartBaseView.this) == 1 && candleItemWidth > 0) {
                        diffValue = value * candleItemWidth;
                        diffValue = diffValue - candleItemWidth;
                    }
                    // The close point walks along the last-candle path to the fraction given by
                    // value, and the HA close walks along its own path.
                    if (!isNoPathAnimation(CFDKChartBaseView.this) && getLinePathMeasure(CFDKChartBaseView.this) != null) {
                        getLinePathMeasure(CFDKChartBaseView.this).getPosTan(getLinePathMeasure(CFDKChartBaseView.this).getLength() * value, currentCandlePosition, null);
                        if (haRealPathMeasure != null) {
                            haRealPathMeasure.getPosTan(haRealPathMeasure.getLength() * value, currentHACandlePosition, null);
                        }
                        if (getChartLastPointAnimaListener(CFDKChartBaseView.this) != null) {
                            getChartLastPointAnimaListener(CFDKChartBaseView.this).changeLastCandleValue(currentCandlePosition[0], currentCandlePosition[1], currentHACandlePosition[1]);
                        }
                    }
                    if (getChartLastPointAnimaListener(CFDKChartBaseView.this) != null) {
                        getChartLastPointAnimaListener(CFDKChartBaseView.this).changeNewCandleDexLength(diffValue);
                    }

                    setLastXMoveAnimaValue(CFDKChartBaseView.this, value);

                    changeKLineData();
                }
            });

        }
        // A run that is in progress is cancelled before the next one starts.
        stopCandleChangeDataAnimation();

        newCandleDataAnimator.start();
    }

    /**
     * Line-mode new-data animation over 300 ms. Each frame updates the shared animation points,
     * scrolls by that frame's share of mKLineTimeMoveSpace, and queues a recompute.
     */
    private void startNewDataAnimation() {
        synchronized (CFDKAnimaBean) {
            // Without a path, only the newest animation point is kept.
            if (!CFDKAnimaBean.isHasKLineDataPath) {
                if (CFDKAnimaBean.kLineMainThreadAnimaList.size() > 1) {
                    float[] last = CFDKAnimaBean.kLineMainThreadAnimaList.get(CFDKAnimaBean.kLineMainThreadAnimaList.size() - 1);
                    CFDKAnimaBean.kLineMainThreadAnimaList.clear();
                    CFDKAnimaBean.kLineMainThreadAnimaList.add(last);
                }
            }
        }
        // Scroll distance for 300 ms of time; point width 2 gives 0.6 px.
        mKLineTimeMoveSpace = getDataLengthByMs(300);

        lastKDataAnimation = -1f;

        final float[] currentPosition;

        if (newDataAnimator == null) {
            newDataAnimator = ValueAnimator.ofFloat(0, 1f).setDuration(300);
            currentPosition = new float[2];

            newDataAnimator.setInterpolator(new LinearInterpolator());
            newDataAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();

                    if (value == getLastKDataAnimation(CFDKChartBaseView.this)) {
                        return;
                    }
                    if (value == 0) {
                        setLastNewDataDexScrollX(CFDKChartBaseView.this, 0);
                    }
                    synchronized (getCFDKAnimaBean(CFDKChartBaseView.this)) {
                    // The point at fraction value along the path is sampled. When mHasNewDataPath
                    // is false, one point is kept at mLastKLineAnimaTime % kTimeDividend with the
                    // sampled price, so the tip moves up and down in place. When it is true, the
                    // list restarts at value 0 and each frame appends the sampled point, storing
                    // its path X in slot 0, which addLastAnimationData reads as a time.
                    if (getCFDKAnimaBean(CFDKChartBaseView.this).isHasKLineDataPath) {
                        float[] mKLineLastItemPoint = currentPosition;

                        getLinePathMeasure(CFDKChartBaseView.this).getPosTan(getLinePathMeasure(CFDKChartBaseView.this).getLength() * value, mKLineLastItemPoint, null);

                        if (!getCFDKAnimaBean(CFDKChartBaseView.this).mHasNewDataPath) {// 折线叠加新的折线段

                            if (getCFDKAnimaBean(CFDKChartBaseView.this).mLastKLineAnimaTime > 0) {
                                if (getCFDKAnimaBean(CFDKChartBaseView.this).kLineMainThreadAnimaList.size() > 1) {
                                    getCFDKAnimaBean(CFDKChartBaseView.this).kLineMainThreadAnimaList.clear();
                                }
                                if (getCFDKAnimaBean(CFDKChartBaseView.this).kLineMainThreadAnimaList.size() == 0) {
                                    float[] lastItem = new float[2];
                                    lastItem[0] = getCFDKAnimaBean(CFDKChartBaseView.this).mLastKLineAnimaTime % kTimeDividend;
                                    lastItem[1] = mKLineLastItemPoint[1];
                                    getCFDKAnimaBean(CFDKChartBaseView.this).kLineMainThreadAnimaList.add(lastItem);

                                } else {
                                    getCFDKAnimaBean(CFDKChartBaseView.this).kLineMainThreadAnimaList.get(0)[1] = mKLineLastItemPoint[1];
                                }
                            }
                        } else {// 折线清零 新的折线开始
                            if (value == 0) {
                                getCFDKAnimaBean(CFDKChartBaseView.this).kLineMainThreadAnimaList.clear();
                            }
                            float[] point = new float[2];
                            point[0] = mKLineLastItemPoint[0];
                            point[1] = mKLineLastItemPoint[1];
                            getCFDKAnimaBean(CFDKChartBaseView.this).kLineMainThreadAnimaList.add(point);
                        }
                    }
                    }

                    // Scrolling applies always in model 1, and in model 2 only for 1-, 3- and
                    // 5-minute types.
                    boolean canDetDataOffset = getChatModelType(CFDKChartBaseView.this) != 2 || (getChartShowType(CFDKChartBaseView.this) == 1 || getChartShowType(CFDKChartBaseView.this) == 3 || getChartShowType(CFDKChartBaseView.this) == 5);

                    if (canDetDataOffset) {
                        if (getKLineTimeMoveSpace(CFDKChartBaseView.this) > 0 && value > 0) {
                            float dexScrollX = value * getKLineTimeMoveSpace(CFDKChartBaseView.this);
                            // Only the change since the last frame is applied, so the total over
                            // one run equals mKLineTimeMoveSpace.
                            float diffScrollX = dexScrollX - getLastNewDataDexScrollX(CFDKChartBaseView.this);
                            setLeftRemainDataLengthX(CFDKChartBaseView.this, getLeftRemainDataLengthX(CFDKChartBaseView.this) + diffScrollX);

                            float allCanChangeWidth = getDataLen(CFDKChartBaseView.this) - getRightRemainDataCount(CFDKChartBaseView.this);

                            // The offset is capped at mDataLen − 50. Below the cap, the move is
                            // first taken from mMoveHasDataLength and the rest is added to
                            // mNoMoveDataLength: with 0.4 available, a 0.6 move leaves 0 and adds
                            // 0.2.
                            if (getLeftRemainDataLengthX(CFDKChartBaseView.this) > allCanChangeWidth && allCanChangeWidth > 0) {
                                setLeftRemainDataLengthX(CFDKChartBaseView.this, allCanChangeWidth);
                            } else {
                                if (getCFDKAnimaBean(CFDKChartBaseView.this).mMoveHasDataLength >= diffScrollX) {
                                    getCFDKAnimaBean(CFDKChartBaseView.this).mMoveHasDataLength -= diffScrollX;
                                } else {
                                    if (getCFDKAnimaBean(CFDKChartBaseView.this).mMoveHasDataLength > 0) {
                                        getCFDKAnimaBean(CFDKChartBaseView.this).mNoMoveDataLength += diffScrollX - getCFDKAnimaBean(CFDKChartBaseView.this).mMoveHasDataLength;
                                        getCFDKAnimaBean(CFDKChartBaseView.this).mMoveHasDataLength = 0;
                                    } else {
                                        getCFDKAnimaBean(CFDKChartBaseView.this).mNoMoveDataLength += diffScrollX;
                                    }
                                }
                            }
                            setLastNewDataDexScrollX(CFDKChartBaseView.this, dexScrollX);
                        }
                    }

                    changeKLineData();
                    setLastKDataAnimation(CFDKChartBaseView.this, value);
                }
            });
        }
        stopChangeDataAnimation();

        newDataAnimator.start();
    }

    private void stopCandleChangeDataAnimation() {
        if (newCandleDataAnimator != null && newCandleDataAnimator.isRunning()) {
            newCandleDataAnimator.cancel();
        }
    }

    private void stopChangeDataAnimation() {
        if (newDataAnimator != null && newDataAnimator.isRunning()) {
            newDataAnimator.cancel();
        }
    }

    /**
     * Line mode reports the last drawn index. Both modes report the first item's screen X while it
     * is the first drawn item, and hide load-more once the start index is 2 or more; a start index
     * of 1 triggers neither.
     */
    private void updateCFDOtherListener() {
        if (!isCandleChart) {
            if (mISelectItemListener != null) {
                mISelectItemListener.currentLastPosition(mDrawStopIndex);
                if (mDrawStartIndex == 0) {
                    mISelectItemListener.currentFirstXPosition(0 - mLeftRemainDataLengthX);
                } else if (mDrawStartIndex > 1) {
                    mISelectItemListener.setLoadMoreGone();
                }
            }
        } else {
            if (mISelectItemListener != null) {

                if (mDrawStartIndex == 0) {
                    mISelectItemListener.currentFirstXPosition(0 - mLeftRemainDataLengthX);
                } else if (mDrawStartIndex > 1) {
                    mISelectItemListener.setLoadMoreGone();
                }
            }
        }
    }

    /**
     * 更新所有长按时候的数据位置
     *
     * @param lastPressX
     * @param lastPressY
     */
    private void updateLongPressPosition(float lastPressX, float lastPressY) {
        // Candle mode only, and a 0 coordinate means no press. It records the start index,
        // selected index and drawn range so updateLastAnimaCanvas can tell when to call again. It
        // then reports the pressed candle's centre plus its dexLength, and the price under the
        // finger from getDrawMainPriceByYPosition.
        if (mISelectItemListener != null && isCandleChart) {
            if (mItemCount == 0) {
                return;
            }
            if (lastPressX == 0 || lastPressY == 0) {
                return;
            }

            int candlePosition = indexOfTranslateX(xToTranslateX(lastPressX));
            currentLongPressChartStartPosition = mDrawStartIndex;
            currentLongPressSelectedPosition = candlePosition;
            lastLongPressChartMaxY = mDrawMainMaxValue;
            lastLongPressChartMinY = mDrawMainMinValue;
            lastLongPressX = lastPressX;
            lastLongPressY = lastPressY;

            ICandle chartData = (IKLine) mAdapter.getItem(candlePosition);
            if (chartData != null) {
                float nowCandleLeft = getXValueByTime(chartData.getFromTime()) - mLeftRemainDataLengthX;
                float nowCandleRight = getXValueByTime(chartData.getToTime()) - mLeftRemainDataLengthX;
                float startX = (nowCandleLeft + nowCandleRight) / 2F;
                startX = startX + chartData.getDexLength();
                mISelectItemListener.onLongPressPosition(true, chartData, startX, lastPressY, getDrawMainPriceByYPosition(lastPressY));
            }
        }

    }

    public float getXValue(int index) {
        if (mAdapter != null && mAdapter.getCount() > 0) {
            return getXByValue(index) - mLeftRemainDataLengthX;
        }
        return 0f;
    }

    /**
     * Width from the left edge to the end of the data, capped at the view width: 5000 px of data
     * with 4500 px hidden gives 500.
     */
    public float getKLineShowWidth() {
        float x = mDataLen - mLeftRemainDataLengthX;
        return x > mWidth ? mWidth : x;
    }

    public Object getItem(int position) {
        if (mAdapter != null) {
            return mAdapter.getItem(position);
        }
        return null;
    }

    /**
     * 添加蜡烛图上的开仓点，传入空列表时清空
     */
    public void addCandleOrderList(List<? extends IKLine> list) {
        // Items are appended without a duplicate check. A null or empty list clears the stored
        // list.
        if (drawCandleOrderList == null) {
            drawCandleOrderList = new ArrayList<>();
        }
        if (list != null && !list.isEmpty()) {
            drawCandleOrderList.addAll(list);
        } else {
            drawCandleOrderList.clear();
        }
    }

    /**
     * 添加K线上的点，已存在的点不重复添加，传入空列表时清空
     */
    public void addKLineOrderList(List<? extends IKLine> list) {
        // Duplicates are detected with List.contains, which compares by equals.
        if (drawOrderPositionList == null) {
            drawOrderPositionList = new ArrayList<>();
        }
        if (list.isEmpty()) {
            drawOrderPositionList.clear();
        } else {
            for (IKLine line : list) {
                if (drawOrderPositionList.contains(line)) {
                    continue;
                }
                drawOrderPositionList.add(line);
            }
        }
    }

    private void updateOtherListener() {
        if (chatModelType == 1) {
            updateCFDOtherListener();
        } else {
            updateTradeOtherListener();
        }
    }

    /**
     * 更新其他显示点位的坐标值信息
     */
    private void updateTradeOtherListener() {
        // Line chart: each order's X comes from its time, and its line ends orderLineTime seconds
        // further right. A line price of 0 or less is sent as Y 0. Other charts: only selected
        // orders are reported, placed at their candle's end time and open price.
        if ("1".equals(chartType)) {
            if (drawOrderPositionList != null && drawOrderPositionList.size() > 0) {
                for (IKLine candle : drawOrderPositionList) {
                    if (candle == null) {
                        continue;
                    }
                    float mStepX = getXByTime(candle.getKTime()) - mLeftRemainDataLengthX;
                    float linePriceY = candle.getLinePrice() > 0 ? getDrawMainY(candle.getLinePrice()) : 0;
                    float closePriceY = getDrawMainY(candle.getClosePrice());
                    if (mISelectItemListener != null) {
                        mISelectItemListener.updateOrderX(candle, mStepX, mStepX + candle.getOrderLineTime() * mPointWidth, closePriceY, linePriceY, animLastXPosition);
                        if (candle.isFlash()) {
                            mISelectItemListener.currentFlushPosition(candle);
                        } else {
                            mISelectItemListener.currentPosition(candle, mStepX, closePriceY);
                        }
                    }
                }
            }
            if (mISelectItemListener != null) {
                if (mDrawStartIndex == 0) {
                    mISelectItemListener.currentFirstXPosition(0 - mLeftRemainDataLengthX);
                } else if (mDrawStartIndex > 1) {
                    mISelectItemListener.setLoadMoreGone();
                }
            }
        } else {
            if (mISelectItemListener != null) {
                if (mDrawStartIndex == 0) {
                    mISelectItemListener.currentFirstXPosition(0 - mLeftRemainDataLengthX);
                } else if (mDrawStartIndex > 1) {
                    mISelectItemListener.setLoadMoreGone();
                }
            }
            if (drawCandleOrderList != null) {
                for (IKLine candle : drawCandleOrderList) {
                    if (mISelectItemListener != null) {
                        if (candle.isSelect()) {
                            float mStepX = getXValueByTime(candle.getToTime()) - mLeftRemainDataLengthX;
                            float closePriceY = getDrawMainY(candle.getCandleOpenPrice());
                            if (mISelectItemListener != null) {
                                mISelectItemListener.updateOrderX(candle, mStepX, mStepX + candle.getOrderLineTime() * mPointWidth, closePriceY, 0, animLastXPosition);
                                if (candle.isFlash()) {
                                    mISelectItemListener.currentFlushPosition(candle);
                                } else {
                                    mISelectItemListener.currentPosition(candle, mStepX, closePriceY);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * CFD label. The time text is cached per time. Daily, weekly and monthly charts ("1d", "1w",
     * "1M") show day/month/year, and other charts add a date prefix on a day change. It returns
     * false only for a non-positive time. An empty text is still appended, and drawXLine skips it
     * later.
     */
    public boolean addShowCFDTitleSuccess(long time) {
        if (titleTime != null && time > 0) {
            String timeShow;
            if (timeShowMap.containsKey(time)) {
                timeShow = timeShowMap.get(time);
            } else {
                timeShow = ChartUtils.getShortTime(time);
                timeShowMap.put(time, timeShow);
            }
            if (!TextUtils.isEmpty(timeShow)) {
                instance.setTime(new Date(time));
                int currentDayOfYear;
                if (!"1M".equals(chartType) && !"1d".equals(chartType) && !"1w".equals(chartType)) {
                    currentDayOfYear = instance.get(Calendar.DAY_OF_YEAR);
                    if (lastDayOfYear >= 0 && currentDayOfYear != lastDayOfYear) {
                        lastDayOfYear = currentDayOfYear;
                        int month = instance.get(Calendar.MONTH) + 1;
                        if (isSpesial) {
                            timeShow = getMonthByTypeNumber(month) + "-" + instance.get(Calendar.DAY_OF_MONTH) + " " + timeShow;
                        } else {
                            timeShow = instance.get(Calendar.DAY_OF_MONTH) + "/" + getMonthByTypeNumber(month) + " " + timeShow;
                        }
                    }
                } else {
                    int year = instance.get(Calendar.YEAR);
                    int month = instance.get(Calendar.MONTH) + 1;
                    timeShow = getDayByTypeNumber(instance.get(Calendar.DAY_OF_MONTH)) + "/" + getMonthByTypeNumber(month) + "/" + year;
                }
            }
            // Only the first label of a pass, or a label met while the cache is empty, has its
            // width cached here.
            if (titleTime.isEmpty() || timeMeasureWidthMap.isEmpty()) {
                if (!TextUtils.isEmpty(timeShow)) {
                    Float width = timeMeasureWidthMap.get(timeShow.length());
                    if (width == null || width <= 0) {
                        timeMeasureWidthMap.put(timeShow.length(), mTextPaint.measureText(timeShow));
                    }
                }
            }
            titleTime.add(timeShow);
        } else {
            return false;
        }
        return true;
    }


    @Override
    public void changeKLineData() {
        super.changeKLineData();
        if (mWidth == 0 || mMainRect.height() == 0 || mItemCount == 0 || mAdapter == null) {
            return;
        }
        if (executorService == null || executorService.isShutdown()) {
            executorService = Executors.newSingleThreadExecutor();
        }
        if (threadSingleRunnable == null) {
            threadSingleRunnable = new ThreadSingleRunnable();
        }
        ThreadSingleRunnable.setType(threadSingleRunnable, 1);
        executorService.execute(threadSingleRunnable);
    }

    /**
     * Queues the same pass as changeKLineData, with type 2 set on the runnable. resetY calls this
     * at each 10 % step of the range animation.
     */
    public void changeLineByAnim() {
        if (mWidth == 0 || mMainRect.height() == 0 || mItemCount == 0 || mAdapter == null) {
            return;
        }
        if (executorService == null || executorService.isShutdown()) {
            executorService = Executors.newSingleThreadExecutor();
        }
        if (threadSingleRunnable == null) {
            threadSingleRunnable = new ThreadSingleRunnable();
        }
        ThreadSingleRunnable.setType(threadSingleRunnable, 2);
        executorService.execute(threadSingleRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // shutdown lets passes already queued finish but accepts no new ones.
        if (executorService != null) {
            executorService.shutdown();
        }
    }


    /**
     * 更新子线程的大小，计算需要展示的内容
     */
    private void updateOnDrawData() {
        // Takes a free bean from the pool, or a new one, fills it with copies of the worker's
        // paths, lists and values, and posts it to DrawHandler. DrawHandler marks the bean free
        // again under the same lock, so later passes can reuse its paths.
        DrawDataBean drawDataBean = null;
        synchronized (threadDrawDataBeanFactory) {
        if (threadDrawDataBeanFactory != null && threadDrawDataBeanFactory.size() > 0) {
            // At 20 beans the pool is emptied and a new bean is started. Beans already posted stay
            // usable through their messages.
            if (threadDrawDataBeanFactory.size() < 20) {
                for (DrawDataBean bean : threadDrawDataBeanFactory) {
                    if (bean == null) {
                        continue;
                    }
                    if (bean.isFreeWork) {
                        bean.isFreeWork = false;
                        drawDataBean = bean;
                        break;
                    }
                }
            } else {
                threadDrawDataBeanFactory.clear();// 数量达到20个时，清空原来的队列
            }
        }
        if (drawDataBean == null) {
            drawDataBean = new DrawDataBean();
            if (threadDrawDataBeanFactory != null) threadDrawDataBeanFactory.add(drawDataBean);
        }
        drawDataBean.isFreeWork = false;// 表示正在忙，不在空闲
        }
        drawDataBean.drawHasInfPoints = isHasInfPoints;
        if (drawDataBean.drawBgPath == null || drawDataBean.drawKLinePath == null) {
            drawDataBean.drawBgPath = new Path();
            drawDataBean.drawKLinePath = new Path();
        } else {
            drawDataBean.drawBgPath.reset();
            drawDataBean.drawKLinePath.reset();
        }
        if (drawDataBean.drawYLinePath == null) {
            drawDataBean.drawYLinePath = new Path();
        } else {
            drawDataBean.drawYLinePath.reset();
        }
        if (drawDataBean.drawXLinePath == null) {
            drawDataBean.drawXLinePath = new Path();
        } else {
            drawDataBean.drawXLinePath.reset();
        }
        drawDataBean.mStartIndex = mStartIndex;
        drawDataBean.mStopIndex = mStopIndex;
        drawDataBean.addNewCount = addNewCount;
        drawDataBean.mMainMaxValue = mMainMaxValue;
        drawDataBean.mMainMinValue = mMainMinValue;
        drawDataBean.mMainScaleY = mMainScaleY;
        drawDataBean.mYSpaceValue = mYValueSpace;
        // addPath copies the geometry, so the worker can reset its own paths on the next pass.
        drawDataBean.drawBgPath.addPath(bgPath);
        drawDataBean.drawKLinePath.addPath(kLinePath);
        drawDataBean.drawYLinePath.addPath(yLinePath);
        drawDataBean.drawXLinePath.addPath(xLinePath);
        drawDataBean.xShowTimeList = new ArrayList<>(titleTime);
        drawDataBean.xTimeLocation = new ArrayList<>(xFloatPosition);
        drawDataBean.yLineYPosition = new ArrayList<>(mYLineYPosition);
        drawDataBean.yShowPriceList = new ArrayList<>(mYLinePriceList);
        drawDataBean.realMainMaxValue = restRealMainMaxValue;
        drawDataBean.realMainMinValue = restRealMainMinValue;
        drawDataBean.realMainScanY = restRealMainScanY;
        drawDataBean.realMainSpaceY = restRealYValueSpace;
        drawDataBean.animLastXPosition = lastXPosition;
        drawDataBean.animLastYPosition = lastYPosition;
        drawDataBean.mChartType = chartType;
        Message mainDrawMessage = Message.obtain();
        mainDrawMessage.obj = drawDataBean;
        mainDrawMessage.what = 1;
        if (drawHandler != null) {
            drawHandler.sendMessage(mainDrawMessage);
        }
    }

    /**
     * 根据手指滚动的差值更新左侧偏移量，scrollX为0时按当前总滚动量重新计算
     */
    private void updateTranslateXFromScrollX(float scrollX) {
        if (mDataLen == 0) {
            return;
        }
        // A zero delta re-derives the offset from totalScrollX. The newest point sits
        // mLeftDistance from the left edge, at least 60 px: view 1080, kMarginRight 200 and scroll
        // 0 give 880, and 5000 px of data then gives an offset of 4120. The pending candle or line
        // animation length is subtracted, and the result is kept between overLimitOffset and
        // mDataLen − 50.
        if (scrollX == 0) {
            scrollMax = mWidth - kMarginRight - timeTypeOverWidth;
            scrollMin = -(mDataLen - (mWidth - kMarginRight)) + overScrollLimitX;
            if (totalScrollX > scrollMax) {
                totalScrollX = scrollMax;
            } else if (totalScrollX < scrollMin) {
                totalScrollX = scrollMin;
            }
            float mLeftDistance = mWidth - kMarginRight - totalScrollX - CFDKAnimaBean.mNoMoveDataLength;
            if (mLeftDistance < 60) {
                if (CFDKAnimaBean.mNoMoveDataLength < (scrollMax - totalScrollX - 60)) {
                    // 未完成动画之间位置同步问题分析
                } else
                    CFDKAnimaBean.mNoMoveDataLength = scrollMax - totalScrollX - 60;
                mLeftDistance = 60;
            }
            if (isCandleChart) {
                mLeftRemainDataLengthX = mDataLen - mLeftDistance - mCandleAnimLength;
            } else
                mLeftRemainDataLengthX = mDataLen - mLeftDistance - CFDKAnimaBean.mMoveHasDataLength;
            if (mLeftRemainDataLengthX < overLimitOffset) {
                mLeftRemainDataLengthX = overLimitOffset;
            }
            float tempWidth = mDataLen - timeTypeOverWidth;
            if (mLeftRemainDataLengthX > tempWidth) {
                mLeftRemainDataLengthX = tempWidth;
            }
            return;
        }
        // A finger delta moves the offset directly. Leaving the allowed range stops the fling.
        float tempDataLen = mLeftRemainDataLengthX + scrollX;
        float dataMax = mDataLen - timeTypeOverWidth;
        if (dataMax <= overLimitOffset) {
            dataMax = overLimitOffset;
        }
        if (tempDataLen < overLimitOffset || tempDataLen > dataMax) {
            forceScrollFinished();
        }
        // While the last point is visible and no history has loaded, the lower bound is
        // overLimitOffset; otherwise it is overScrollLimitX.
        if (lastPointVisible() && !isHasLoadMore) {
            if (tempDataLen < overLimitOffset) {
                mLeftRemainDataLengthX = overLimitOffset;
                totalScrollX = scrollMin;
            } else if (tempDataLen > dataMax) {
                mLeftRemainDataLengthX = dataMax;
                totalScrollX = scrollMax;
            } else {
                mLeftRemainDataLengthX = tempDataLen;
                totalScrollX += scrollX;
            }
        } else {
            if (tempDataLen < overScrollLimitX) {
                mLeftRemainDataLengthX = overScrollLimitX;
                totalScrollX = scrollMin;
            } else if (tempDataLen > dataMax) {
                mLeftRemainDataLengthX = dataMax;
                totalScrollX = scrollMax;
            } else {
                mLeftRemainDataLengthX = tempDataLen;
                totalScrollX += scrollX;
            }
        }
    }

    /**
     * 绘制其他底线
     *
     * @param canvas    canvas对象
     */
    public void drawMainLine(Canvas canvas, Paint KPaint, float startX, float startPointPrice, float endX, float endPointPrice) {
        // The given paint is stored only when mKPaint is null. The line is drawn with the worker's
        // current range through getMainY.
        if (this.mKPaint == null) {
            this.mKPaint = KPaint;
        }
        canvas.drawLine(startX, getMainY(startPointPrice), endX, getMainY(endPointPrice), KPaint);
    }

    /**
     * Offset that centres text vertically on y: (descent − ascent) / 2 − descent. For example,
     * ascent −30 and descent 8 give 11.
     */
    public float fixTextY(float y) {
        if (baseYValuePriceLine <= 0) {
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            float bottom = fontMetrics.descent;
            float top = fontMetrics.ascent;
            baseYValuePriceLine = (bottom - top) / 2 - bottom;
        }
        return y + baseYValuePriceLine;
    }

    /**
     * 获取K线对象的开始或结束时间
     */
    public long getCandleXChartTime(IKLine CFDKBean, boolean isStartX) {
        if (CFDKBean != null) {
            if (isStartX)
                return CFDKBean.getFromTime();
            else
                return CFDKBean.getToTime();
        }
        return 0;
    }

    /**
     * 获取蜡烛图某一时间点在绘制区域的X值坐标
     * isStartTime:true为开始位置，false为结束位置
     */
    public float getCandleXValue(int index, boolean isStartTime) {
        // X in data space measured from the first candle's start: 90 s later at point width 2
        // gives 180. If the adapter call fails, it returns one point width.
        float mStepX = mPointWidth;
        try {
            mStepX = (float) (mAdapter.getCandlePriceTime(index, isStartTime) - mAdapter.getCandlePriceTime(0, true))
                    / 1000f * mPointWidth;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mStepX;
    }

    /**
     * Line mode uses the item's price time; candle mode uses the candle's start.
     */
    public float getXByValue(int index) {
        float mStepX = mPointWidth;
        try {
            if (isCandleChart) {
                return getCandleXValue(index, true);
            }
            mStepX = (float) (mAdapter.getPriceTime(index) - mAdapter.getPriceTime(0)) / 1000f * mPointWidth;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mStepX;
    }

    /**
     * Width of 5 seconds in flash mode and 60 seconds otherwise.
     */
    public float getXSpace() {
        if (isFlashModel) {
            return mPointWidth * 5;
        }
        return mPointWidth * 60;
    }

    public float getXByTime(long nextTime) {
        float mStepX = mPointWidth;
        try {
            mStepX = (float) (nextTime - mAdapter.getPriceTime(0)) / 1000f * mPointWidth;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mStepX;
    }

    /**
     * A time before the first item returns one point width instead of a negative X.
     */
    public float getXValueByTime(long nextTime) {
        float mStepX = mPointWidth;
        try {
            long time = 0;
            if(isCandleChart){
                time = mAdapter.getCandlePriceTime(0, true);
            } else {
                time = mAdapter.getPriceTime(0);
            }
            if (nextTime < time) {
                return mStepX;
            }
            mStepX = (float) (nextTime - time) / 1000f * mPointWidth;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mStepX;
    }

    public float getXMarginRight(float nextTime) {
        return getXMarginRight(mTextPaint, nextTime);
    }

    /**
     * Y of a price in the drawn range. A price above or below the rectangle is placed 50 dp beyond
     * the edge.
     */
    public float getYLabelValue(float nowY) {
        float y;
        int top;
        y = (mDrawMainMaxValue - nowY) * mDrawMainScaleY;
        top = mMainRect.top;
        y += top;
        if (y < top) {
            y = top - dip2px(getContext(), 50);
        }
        int bottom = mMainRect.bottom;
        if (y > bottom) {
            y = bottom + dip2px(getContext(), 50);
        }
        return y;
    }

    /**
     * Label width: the price rounded to the label decimals, measured as "1.00007" when shorter
     * than 7 characters, plus 10 px.
     */
    public float getYValueWidth(float value) {
        String text = new BigDecimal(value).divide(bigDecimalDivider, mYValueLimeCount, BigDecimal.ROUND_HALF_DOWN).toString();
        if (text.length() < 7) {
            text = "1.00007";
        }
        return mTextPaint.measureText(text) + 10;
    }

    public int indexOfTranslateX(float translateX) {
        return indexOfTranslateX(translateX, 0, mItemCount - 1);
    }

    public boolean isItemSelect(int position) {
        if (mAdapter != null) {
            return mAdapter.isSelect(position);
        }
        return false;
    }

    /**
     * True when the time's X lies at least half a point width to the right of the last published
     * point.
     */
    public boolean isNeedDelayShowResult(long flashTime) {
        float currentXPosition = getXValueByTime(flashTime) - mLeftRemainDataLengthX;
        return !(animLastXPosition > currentXPosition) && !(Math.abs(animLastXPosition - currentXPosition) < mPointWidth / 2);
    }

    /**
     * Uses the drawn stop index; true when it is within 10 items of the end.
     */
    public boolean lastPointVisible() {
        return mAdapter != null && mAdapter.getCount() - mDrawStopIndex < 10;
    }

    @Override
    public boolean isLongPressShadowShow() {
        return mISelectItemListener != null && mISelectItemListener.longPressShadowViewShow();
    }

    public void loadMoreData(String tag) {
        if (onLoadMoreListener != null) {
            onLoadMoreListener.loadMoreData(tag);
        }
    }

    /**
     * Recomputes mDataLen; for example, first 0 ms and last 3,600,000 ms at point width 0.5 give
     * 1800 px. When scrollerIsScrollOffset() is false, the data fills the view, and the newest
     * items lie 5 or more past the visible range, the animation points are dropped and only the
     * centre line moves. Otherwise candles slide or move and lines animate. With no items it calls
     * scrollViewToOrigin.
     */
    public void notifyChanged(int addNewCount) {
        if (mItemCount != 0) {
            if (isCandleChart) {
                long startTime = mAdapter.getCandlePriceTime(0, true);
                long endTime = mAdapter.getCandlePriceTime(mAdapter.getCount() - 1, false);
                mDataLen = (endTime - startTime) / 1000.0f * mPointWidth;
            } else {
                long startTime = mAdapter.getPriceTime(0);
                long endTime = mAdapter.getPriceTime(mAdapter.getCount() - 1);
                mDataLen = (endTime - startTime) / 1000.0f * mPointWidth;
            }
            isLastPointVisible = mAdapter.getCount() - mStopIndex < 10;
            this.addNewCount = addNewCount;
            float allWidth = getKLineShowWidth();
            boolean isLastPage = mAdapter.getCount() - (mStopIndex + this.addNewCount) < 5;
            if (!scrollerIsScrollOffset() && !(allWidth < mWidth) && !isLastPage) {
                synchronized (CFDKAnimaBean) {
                    CFDKAnimaBean.kLineMainThreadAnimaList.clear();
                }
                if (mMainRect == null) {
                    return;
                }
                float xPosition;
                float yPosition;
                if (isCandleChart) {
                    IKLine data = (IKLine) mAdapter.getItem(mAdapter.getCount() - 1);
                    xPosition = getXByValue(mAdapter.getCount() - 1) - mLeftRemainDataLengthX;
                    yPosition = getMainY(data.getClosePrice());
                    if (mCandleAnimListener != null) {
                        mCandleAnimListener.updateCenterLine(xPosition, yPosition);
                    }
                } else {
                    IKLine data = (IKLine) mAdapter.getItem(mAdapter.getCount() - 1);
                    xPosition = getXByValue(mAdapter.getCount() - 1) - mLeftRemainDataLengthX;
                    yPosition = getMainY(data.getClosePrice());
                    if (mIAnimalListener != null) {
                        mIAnimalListener.updateCenterLine(xPosition, yPosition);
                    }
                }
            } else {
                // Candles: one new item starts a full slide width, an in-place update runs the
                // move animation, and several new items skip the slide.
                if (isCandleChart) {
                    if (mNewCandleOriginLength > 0) {
                        if (addNewCount == 1) {
                            if (valueCandleAnimation != null && valueCandleAnimation.isRunning()) {
                                valueCandleAnimation.cancel();
                            }
                            mCandleAnimLength = mNewCandleOriginLength;
                        } else if (addNewCount == 0) {
                            startCandleMoveAnimation();
                        } else {
                            if (valueCandleAnimation != null && valueCandleAnimation.isRunning()) {
                                valueCandleAnimation.cancel();
                            }
                            mCandleAnimLength = 0.0f;
                        }
                    }
                    updateTranslateXFromScrollX(0.0f);
                    if (chartLastPointAnimaListener != null) {
                        chartLastPointAnimaListener.startChangeCandleAnimaData(addNewCount>=1);
                    }
                    if (drawLastAnimaPath.isEmpty() && addNewCount != 1) {
                        changeKLineData();
                    } else {
                        startNewCandleDataAnimation();
                    }
                } else {
                    // Lines: fewer than 200 new items let the listener prepare animation data;
                    // otherwise the animation path is cleared.
                    if (chartLastPointAnimaListener != null && addNewCount < 200) {
                        chartLastPointAnimaListener.startChangeKLineAnimaData(addNewCount);
                    } else {
                        setKLineAnimationPath(false, null, 0, 0.0f);
                    }

                    // Trade charts of types other than 1, 3 and 5 minutes skip the animation and
                    // recompute at once.
                    if (chatModelType == 2 && mLineType != 1 && mLineType != 3 && mLineType != 5) {
                        resetHasNoMoveLength();
                        updateTranslateXFromScrollX(0.0f);
                        synchronized (CFDKAnimaBean) {
                            CFDKAnimaBean.kLineMainThreadAnimaList.clear();
                        }
                        changeKLineData();
                    } else {
                        updateTranslateXFromScrollX(0.0f);
                        startNewDataAnimation();
                    }
                }
            }
        } else {
            scrollViewToOrigin();
        }
    }

    /**
     * 加载更多历史数据
     */
    public void notifyHistoryDataChanged(boolean isHistoryFirstAdd) {
        // Keeps the width of data right of the left edge unchanged, so prepended history does not
        // move the view. With 5000 px of data and 4000 hidden, growing to 8000 px leaves 7000
        // hidden.
        if (mItemCount != 0) {
            if (isCandleChart) {
                long startTime = mAdapter.getCandlePriceTime(0, true);
                long endTime = mAdapter.getCandlePriceTime(mAdapter.getCount() - 1, false);
                float lastDataLength = mDataLen - mLeftRemainDataLengthX;
                mDataLen = (endTime - startTime) / 1000.0f * mPointWidth;
                mLeftRemainDataLengthX = mDataLen - lastDataLength;
            } else {
                long startTime = mAdapter.getPriceTime(0);
                long endTime = mAdapter.getPriceTime(mAdapter.getCount() - 1);
                float lastDataLength = mDataLen - mLeftRemainDataLengthX;
                mDataLen = (endTime - startTime) / 1000.0f * mPointWidth;
                mLeftRemainDataLengthX = mDataLen - lastDataLength;
            }
            // On the first history add while the host's load animation shows, the left limit drops
            // to 0 and a negative offset is raised to 0.
            if (onLoadMoreListener != null && onLoadMoreListener.isLoadAnimationIsShow() && isHistoryFirstAdd) {
                overScrollLimitX = 0;
                if (mLeftRemainDataLengthX < 0.0f) {
                    mLeftRemainDataLengthX = 0.0f;
                }
            }
            changeKLineData();
            isHasLoadMore = true;
        }
    }

    public void notifySelectLine() {
        int start;
        //只检查最后显示的60条数据
        if (mDrawStopIndex > 60) {
            start = mDrawStopIndex - 60;
        } else {
            start = mDrawStartIndex;
        }
        // Line items: flash items update their order line, and other items report their point.
        // Candle charts instead report every selected order in drawCandleOrderList, once for each
        // selected item found; failures go to sendException.
        for (int i = start; i <= mDrawStopIndex; i++) {
            if (mISelectItemListener != null && isItemSelect(i)) {
                ICandle item = (ICandle) getItem(i);
                if (!"1".equals(chartType)) {
                    try {
                        if (drawCandleOrderList != null) {
                            for (IKLine line : drawCandleOrderList) {
                                if (mISelectItemListener != null && line.isSelect()) {
                                    if (line.isFlash()) {
                                        float startX = getXValueByTime(line.getToTime()) - mLeftRemainDataLengthX;
                                        float endX = line.getOrderLineTime() * mPointWidth + startX;
                                        float priceY = getDrawMainY(line.getCandleOpenPrice());
                                        mISelectItemListener.updateOrderX(item, startX, endX, priceY, 0.0f,
                                                animLastXPosition);
                                        mISelectItemListener.currentFlushPosition(line);
                                        continue;
                                    }
                                    float xPosition = getXValueByTime(line.getToTime()) - mLeftRemainDataLengthX;
                                    mISelectItemListener.currentPosition(line, xPosition,
                                            getDrawMainY(line.getCandleOpenPrice()));
                                }
                            }
                        }
                    } catch (Exception e) {
                        if (mISelectItemListener != null) {
                            mISelectItemListener.sendException("notifySelectLine", e);
                        }
                    }
                } else if (item.isFlash()) {
                    float startX = getXByTime(item.getKTime()) - mLeftRemainDataLengthX;
                    float endX = item.getOrderLineTime() * mPointWidth + startX;
                    float priceY = getDrawMainY(item.getClosePrice());
                    float linePriceY = item.getLinePrice() > 0.0f ? getDrawMainY(item.getLinePrice()) : 0.0f;
                    if (mISelectItemListener != null) {
                        mISelectItemListener.updateOrderX(item, startX, endX, priceY, linePriceY, animLastXPosition);
                    }
                } else {
                    float xPosition = getXByValue(i);
                    float priceY = getDrawMainY(item.getClosePrice());
                    mISelectItemListener.currentPosition(item, xPosition - mLeftRemainDataLengthX, priceY);
                }
            }
        }
    }

    /**
     * totalScrollX of 0 puts the newest point at mWidth − kMarginRight.
     */
    public void scrollViewToOrigin() {
        totalScrollX = 0.0f;
        updateTranslateXFromScrollX(0);
        changeKLineData();
    }

    @Override
    public void sendException(String msg, Exception e) {
        if (mISelectItemListener != null) {
            mISelectItemListener.sendException(msg, e);
        }
    }

    @Override
    public void onChanged() {
        isInvalidated = false;
        // addNewCount is the change in count; 100 → 101 gives 1.
        int addNewCount = getAdapter().getCount() - mItemCount;
        mItemCount = getAdapter().getCount();
        notifyChanged(addNewCount);
    }

    @Override
    public void onInvalidated() {
        isInvalidated = true;

        int addNewCount = getAdapter().getCount() - mItemCount;
        mItemCount = getAdapter().getCount();
        notifyChanged(addNewCount);
    }


    /**
     * 加载历史数据后会调用该方法
     */
    @Override
    public void onLoadHisMore(boolean isHistoryFirstAdd) {
        // Only the count is updated, without notifyChanged, so history does not start the new-data
        // animations.
        mItemCount = getAdapter().getCount();
        notifyHistoryDataChanged(isHistoryFirstAdd);
    }


    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        updateLongPressPosition(e.getX(), e.getY());
    }

    @Override
    public void onMotionEventUp() {
        if (mISelectItemListener != null) {
            mISelectItemListener.onLongPressPosition(false, null, 0.0f, 0.0f, 0.0f);
        }
    }

    @Override
    public void onMoveEventScrollX(float scrollX) {
        // Each scroll moves the offset, queues a recompute, and may request history.
        updateTranslateXFromScrollX(scrollX);
        changeKLineData();
        checkLoadHistoryData();
    }

    public void onSelectedChanged(CFDKChartBaseView chart, Object point, int index) {
        if (mOnSelectedChangedListener != null) {
            mOnSelectedChangedListener.onSelectedChanged(chart, point, index);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // mWidth is set before initRect, which reads it.
        mWidth = w;
        initRect(w, h);
    }

    @Override
    public void onSurfaceDraw(Canvas canvas) {
        // Paints only the surface copies. Nothing is drawn until a pass has published a stop index
        // from 1 to mItemCount − 1. The ready flag is cleared while painting, so DrawHandler and
        // initSurfaceDrawData wait, and it is restored in finally even when drawing fails.
        canvas.drawColor(mBgColorResource);
        if (mWidth == 0 || mMainRect.height() == 0 || mItemCount == 0) {
            return;
        }
        if (mDrawStopIndex == 0 || mDrawStopIndex >= mItemCount) {
            return;
        }
        try {
            synchronized (lockSurfacePath) {
                surfaceViewCompleteDraw = false;
            }
            drawXLine(canvas);
            drawYLine(canvas);
            drawKLine(canvas);
        } catch (Exception e) {
            e.getLocalizedMessage();
            if (mISelectItemListener != null) {
                mISelectItemListener.sendException("onSurfaceDraw:" + surfaceViewCompleteDraw, e);
            }
        } finally {
            surfaceViewCompleteDraw = true;
        }
    }

    public void removeOrderPosition(IKLine line) {
        if (drawOrderPositionList != null && line != null) {
            if (drawOrderPositionList.contains(line)) {
                line.toString();
            }
            drawOrderPositionList.remove(line);
        }
        if (drawCandleOrderList != null && line != null) {
            drawCandleOrderList.remove(line);
        }
    }

    public void reset() {
        // Returns the view to its empty state: ranges, scroll and data width go to 0, caches are
        // cleared, queued draw messages are removed, all three data animations are stopped, and
        // the bean pool is emptied.
        addNewCount = 0;
        drawAddNewCount = 0;
        mDrawStopIndex = 0;

        isHasInfPoints = false;
        mLeftRemainDataLengthX = 0.0f;

        mMeasureYValueWidth = 0;
        getYSpaceCount = 0;
        mYRealStartValue = 0.0f;
        restRealMainMaxValue = 0.0f;
        restRealMainMinValue = 0.0f;
        restRealMainScanY = 0.0f;
        restRealYValueSpace = 0.0f;

        mDrawMainMaxValue = 0.0f;
        mDrawMainMinValue = 0.0f;
        mDrawMainScaleY = 0.0f;
        mMainMaxValue = 0.0f;
        mMainMinValue = 0.0f;
        mMainScaleY = 0.0f;

        totalScrollX = 0.0f;
        mDataLen = 0;

        if (timeShowMap != null) {
            timeShowMap.clear();
        }
        if (timeMeasureWidthMap != null) {
            timeMeasureWidthMap.clear();
        }
        if (drawHandler != null) {
            drawHandler.removeMessages(1);
        }

        if (valueCandleAnimation != null && valueCandleAnimation.isRunning()) {
            valueCandleAnimation.cancel();
        }
        stopChangeDataAnimation();
        stopCandleChangeDataAnimation();
        synchronized (CFDKAnimaBean) {
            CFDKAnimaBean.reset();
        }

        if (threadDrawDataBeanFactory != null) {
            synchronized (threadDrawDataBeanFactory) {
                threadDrawDataBeanFactory.clear();
            }
        }

        mItemCount = 0;
        lastLongPressX = 0.0f;
        lastLongPressY = 0.0f;
        lastLongPressChartMinY = -1.0f;
        lastLongPressChartMaxY = -1.0f;
        currentLongPressSelectedPosition = -1;
        currentLongPressChartStartPosition = -1;
        surfaceInvalidate();
    }

    public void resetHasNoMoveLength() {
        CFDKAnimaBean.mMoveHasDataLength = 0.0f;
        CFDKAnimaBean.mNoMoveDataLength = 0.0f;
    }

    /**
     * Each step of the range animation maps percent to a 10 % bucket, for example 0.37 to bucket
     * 3, and queues one changeLineByAnim the first time a bucket is reached. Percent 0 takes a new
     * snapshot and clears the flags. During a touch only the selection is cleared.
     */
    public void resetY(float percent) {
        try {
            if (!isLongPress()) {
                mSelectedIndex = -1;
            }
            if (isTouch()) {
                return;
            }
            if (mDrawRealMainMaxValue == mDrawMainMaxValue && mDrawRealMinMaxValue == mDrawMainMinValue) {
            } else {
                int value = (int) (percent * 100);
                changeMaxValueByPercent(percent == 0.0f, percent);
                if (value == 0) {
                    if (animPercentList == null) {
                        animPercentList = new ArrayList<>();
                        for (int i = 0; i < 20; i++) {
                            animPercentList.add(false);
                        }
                    }
                    for (int i = 0; i < animPercentList.size(); i++) {
                        animPercentList.set(i, false);
                    }
                } else if (value > 0) {
                    int index = value / 10;
                    if (!animPercentList.get(index)) {
                        changeLineByAnim();
                        if (index <= animPercentList.size() - 1) {
                            animPercentList.set(index, true);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAdapter(IAdapter adapter) {
        // The old adapter's callback is removed before switching, so only the current adapter
        // reports here.
        if (mAdapter != null) {
            mAdapter.setOnKChartDataListener(null);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.setOnKChartDataListener(this);
            mItemCount = mAdapter.getCount();
        } else {
            mItemCount = 0;
        }
        notifyChanged(0);
    }

    public CFDKChartBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawMessageWhat = 1;
        drawAnimMessageWhat = 2;
        overScrollLimitX = 0.0F;
        mYValueSpace = 1.0F;
        mDrawYValueSpace = 1.0F;
        restRealYValueSpace = 1.0F;
        barXDex = 1.0F;
        mLineType = 1;
        animationTime = 300L;
        chatModelType = 1;
        mChildDraws = new ArrayList<>();
        mAnimationDuration = 500L;
        mOverScrollRange = 0.0F;
        mOnSelectedChangedListener = null;
        mYValueLimeCount = 5;
        mYTextRightMargin = 10;
        mMeasureYValueWidth = 0.0F;
        candleForceRefreshDraw = false;
        onlyChartTopMargin = 0;
        lastSurfaceCompleteDrawTime = 0L;
        surfaceViewCompleteDraw = true;
        lockSurfacePath = new Object();
        animPercentList = new ArrayList<>();
        lastNewDataDexScrollX = 0.0F;
        lastKDataAnimation = -1.0F;
        lastXMoveAnimaValue = -1.0F;
        currentLongPressChartStartPosition = -1;
        currentLongPressSelectedPosition = -1;
        lastLongPressChartMaxY = -1.0F;
        lastLongPressChartMinY = -1.0F;
        isForceRest = true;
        isHistoryKChart = false;
        mKLineDataThreadAnimaList = new ArrayList<>();
        limitPriceNotChange = false;
        timeTypeOverWidth = 50;
        totalScrollX = 0.0F;
        overLimitOffset = 0.0F;
        isCandleChart = false;
        extraMarginRight = 0;
        getYSpaceCount = 0;
        limitSpaceCount = 30;
        lastDayOfYear = -1;
        instance = Calendar.getInstance();
        mfTag = "mf";
        lastFfTimeX = 0L;
        lastFfPosition = 0.0F;
        lastMfPosition = 0.0F;
        firstPointX = 0.0F;
        lastXPosition = 0.0F;
        lastYPosition = 0.0F;
        kTimeDividend = 10000000L;
        timeShowMap = new HashMap<>();
        timeMeasureWidthMap = new HashMap<>();
        threadDrawDataBeanFactory = new ArrayList<>();
        timeSpace = 600;
        lastAnimaDex = -1.0F;
        init();
    }

    public void setCandleAnimationPath(boolean hasNewData, Path path, Path haPath) {
        // Stores the last-candle path and the HA path and points the two measures at them. Both
        // measures start on a zero-length path so they exist before any real path arrives. For an
        // empty argument, setPath is not called.
        this.hasNewData = hasNewData;
        drawLastAnimaPath.reset();
        drawHALastAnimaPath.reset();
        if (linePathMeasure == null || haRealPathMeasure == null) {
            // start both measures on an empty placeholder path
            Path emptyPath = new Path();
            emptyPath.moveTo(0.0F, 0.0F);
            emptyPath.lineTo(0.0F, 0.0F);
            linePathMeasure = new PathMeasure(emptyPath, false);
            haRealPathMeasure = new PathMeasure(emptyPath, false);
        }
        if (!path.isEmpty()) {
            drawLastAnimaPath.addPath(path);
            linePathMeasure.setPath(drawLastAnimaPath, false);
        }
        if (!haPath.isEmpty()) {
            drawHALastAnimaPath.addPath(haPath);
            haRealPathMeasure.setPath(drawHALastAnimaPath, false);
        }
    }

    /**
     * Sets the text size and both baselines: the X label offset and the Y label centring offset
     * used by fixTextY.
     */
    public void setTextSize(float textSize) {
        mTextPaint.setTextSize(textSize);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float fheight = fm.descent - fm.ascent;
        baseXTimeLine = (fheight  - fm.bottom - fm.top) / 2f;
        baseYValuePriceLine = fheight / 2f - fm.descent;
    }

    public void setCloseHardware(boolean isCloseHardware) {
        if (isCloseHardware && mKPaint != null) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, mKPaint);
        }
    }

    /**
     * Sets the line animation path and records moveLength. Any unapplied mMoveHasDataLength is
     * first added to mNoMoveDataLength, and moveLength then pays that off. With 10 outstanding, 25
     * gives 15 to move and 0 outstanding, while 4 leaves 6 outstanding. isHasKLineDataPath is true
     * only for a path of positive length.
     */
    public void setKLineAnimationPath(boolean mHasNewDataPath, Path path, long mLastKLineAnimaTime, float moveLength) {
        drawLastAnimaPath.reset();
        CFDKAnimaBean.isHasKLineDataPath = false;
        CFDKAnimaBean.mHasNewDataPath = mHasNewDataPath;
        CFDKAnimaBean.mLastKLineAnimaTime = mLastKLineAnimaTime;
        if (moveLength > 0.0F) {
            if (CFDKAnimaBean.mMoveHasDataLength > 0.0F) {
                CFDKAnimaBean.mNoMoveDataLength += CFDKAnimaBean.mMoveHasDataLength;
            }
            float noMoveDataLength = CFDKAnimaBean.mNoMoveDataLength;
            if (moveLength >= noMoveDataLength) {
                CFDKAnimaBean.mMoveHasDataLength = moveLength - noMoveDataLength;
                CFDKAnimaBean.mNoMoveDataLength = 0.0F;
            } else {
                CFDKAnimaBean.mNoMoveDataLength = noMoveDataLength - moveLength;
                CFDKAnimaBean.mMoveHasDataLength = 0.0F;
            }
        }
        if (linePathMeasure == null) {
            Path emptyPath = new Path();
            emptyPath.moveTo(0.0F, 0.0F);
            emptyPath.lineTo(0.0F, 0.0F);
            linePathMeasure = new PathMeasure(emptyPath, false);
        }
        if (path != null && !path.isEmpty()) {
            drawLastAnimaPath.addPath(path);
            linePathMeasure.setPath(drawLastAnimaPath, false);
            CFDKAnimaBean.isHasKLineDataPath = linePathMeasure.getLength() > 0.0F;
        }
    }

    public void setKPaintColor(int color) {
        if (mKPaint != null)
            mKPaint.setColor(color);
    }

    public void setOnlyChartTopMargin(int topMargin) {
        // Moves the current rectangle's top immediately; initRect adds the margin again on the
        // next size change.
        this.onlyChartTopMargin = topMargin;
        if (mMainRect != null) {
            mMainRect.top += topMargin;
        }
    }

    public void setScreenTime(float screenTime, int timeSpace) {
        // timeSpace is the number of seconds between CFD labels.
        this.screenTime = screenTime;
        this.timeSpace = timeSpace;
    }

    public void setLineType(String segmentType) {
        // CFD model: "0" selects the line chart, and any other code a candle chart.
        chatModelType = 1;
        isChangeLineType = true;
        this.chartType = segmentType;
        if (!"0".equals(segmentType)) {
            isCandleChart = true;
        } else {
            isCandleChart = false;
        }
    }

    public void setLineType(int mLineType, String segmentType, boolean isFlashMode) {
        // Trade model: "1" selects the line chart, and any other code a candle chart.
        chatModelType = 2;
        this.mLineType = mLineType;
        isChangeLineType = true;
        this.chartType = segmentType;
        if ("1".equals(segmentType)) {
            isCandleChart = false;
        } else {
            isCandleChart = true;
        }
        isFlashModel = isFlashMode;
    }

    public void setPointWidth(float currentPointWidth, float screenPoint) {
        // Right margin: 5 point widths in flash mode or 60 otherwise, plus screenPoint and 30 px.
        // Clearing isHasLoadMore makes scroll bounds use overLimitOffset again.
        float w;
        if (isFlashModel) w = 5 * currentPointWidth;
        else w = 60 * currentPointWidth;
        kMarginRight = w + screenPoint + 30.0F;
        mPointWidth = currentPointWidth;
        isHasLoadMore = false;
    }

    /**
     * 更新点距和滚动值
     */
    public void updatePointAboutValue(float currentPointWidth, float scrollX, float cacheWidth) {
        // Needs an adapter with items, since it reads the first and last times. totalScrollX is
        // rescaled by mScaleValue / cacheWidth before the offset is rebuilt. At the left edge it
        // queues a recompute and requests older data.
        if (isFlashModel) {
            kMarginRight = 5 * currentPointWidth + scrollX + 30.0F;
        } else {
            kMarginRight = 60 * currentPointWidth + scrollX + 30.0F;
        }
        mPointWidth = currentPointWidth;
        //重新设置总数据长度
        long tStart, tEnd;
        if (isCandleChart) {
            tStart = mAdapter.getCandlePriceTime(0, true);
            tEnd = mAdapter.getCandlePriceTime(mAdapter.getCount() - 1, false);
        } else {
            tStart = mAdapter.getPriceTime(0);
            tEnd = mAdapter.getPriceTime(mAdapter.getCount() - 1);
        }
        mDataLen = ((tEnd - tStart) / 1000f) * mPointWidth;
        mAdapter.getCount();
        totalScrollX = mScaleValue / cacheWidth * totalScrollX;
        updateTranslateXFromScrollX(0);


        // While the last point shows and the offset is negative, overLimitOffset follows it down
        // so the data stays in place.
        if (lastPointVisible() && mLeftRemainDataLengthX < 0) {
            overLimitOffset = Math.min(overScrollLimitX, mLeftRemainDataLengthX);
        } else overLimitOffset = overScrollLimitX;
        if (mDrawStartIndex <= 0 || mLeftRemainDataLengthX <= 0) {
            changeKLineData();
            loadMoreData("scale_chart");
        }
    }

    @Override
    public void updateScaleValueChanged(float newScale, float newOffset) {
        super.updateScaleValueChanged(newScale, newOffset);
        if (isCandleChart) {
            if (mCandleAnimListener != null)
                mCandleAnimListener.updateScaleValue(newScale, newOffset);
        } else {
            mIAnimalListener.updateScaleValue(newScale, newOffset);
        }
    }

    /**
     * 实时线时，刷新绘行数据，但是绘图数据未实时刷新（为了平滑动画，优化）
     *
     * @param mainDexX
     */
    public void updateLastAnimaCanvas(int mainDexX) {
        // Candle mode: the live candle, or the last stored one, gives the centre line at its
        // middle plus dexLength, priced with the drawn range. A visible long press is recomputed
        // when the start index, drawn range, running slide or last-candle selection says it may be
        // out of date. Line mode forwards the published position.
        if (mAdapter == null || mAdapter.getCount() == 0) return;

        if (isCandleChart) {
            ICandle candleItem = null;
            if (chartLastPointAnimaListener != null)
                candleItem = chartLastPointAnimaListener.getMainThreadCandleAnimaBean();
            if (candleItem == null) {
                candleItem = (IKLine) mAdapter.getItem(mAdapter.getCount() - 1);
            }

            if (candleItem != null) {
                float lastDrawStartX = getXValueByTime(candleItem.getFromTime()) - mLeftRemainDataLengthX;
                float lastDrawStopX = getXValueByTime(candleItem.getToTime()) - mLeftRemainDataLengthX;
                float lastDrawCenter = (lastDrawStopX + lastDrawStartX) / 2f;
                animLastXPosition = lastDrawCenter + candleItem.getDexLength();
                animLastYPosition = getDrawMainY(candleItem.getClosePrice());
                if (mCandleAnimListener != null) {
                    mCandleAnimListener.updateCenterLine(animLastXPosition, animLastYPosition);
                }
            }

            if (mISelectItemListener != null && mISelectItemListener.longPressShadowViewShow()) {
                //长按状态：只左右移动，不刷新数据情况下，不需要重新刷新柱图
                if (mDrawStartIndex != currentLongPressChartStartPosition
                        || mDrawMainMinValue != lastLongPressChartMinY
                        || mDrawMainMaxValue != lastLongPressChartMaxY
                        || valueCandleAnimation != null && valueCandleAnimation.isRunning()
                        || mDrawStopIndex == currentLongPressSelectedPosition && isLastPointVisible
                ) {
                    updateLongPressPosition(lastLongPressX, lastLongPressY);
                }
            }
        } else {
            if (mIAnimalListener != null) mIAnimalListener.updateCenterLine(animLastXPosition, animLastYPosition);
        }
    }

    // binary search for the index whose X position is closest to translateX
    public int indexOfTranslateX(float translateX, int start, int end) {
        // X must increase with index. With fewer than two items it returns start. The midpoint
        // stays in both halves, and the final pair returns the nearer end, choosing end on a tie.
        // For indices 0–10 and a target just below item 7: 0–10, 5–10, 5–7, 6–7, then 7.
        if (end > start && end > 0) {
            int length = end - start;
            if (length == 1) {
                float startX = getXByValue(start);
                float endX = getXByValue(end);
                return Math.abs(translateX - startX) < Math.abs(translateX - endX) ? start : end;
            }
            int mid = length / 2 + start;
            float midX = getXByValue(mid);
            if (translateX < midX) {
                return indexOfTranslateX(translateX, start, mid);
            }
            if (translateX > midX) {
                return indexOfTranslateX(translateX, mid, end);
            }
            return mid;
        }
        return start;
    }

    public float getXByValue(IKLine data, long dataTime) {
        // Data-space X of an item's start time relative to a reference time.
        try {
            long valueOffTime;
            if (isCandleChart) {
                valueOffTime = getCandleXChartTime(data, true) - dataTime;
            } else {
                valueOffTime = getXChartTime(data) - dataTime;
            }
            return valueOffTime / 1000f * mPointWidth;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return mPointWidth;
    }

    public float getXMarginRight(Paint linePaint, float scaleValue) {
        // Width of the right label area: the paint with the larger text measures the rounded
        // value, using "1.00007" when shorter, then 10 px and extraMarginRight are added.
        Paint measurePaint = linePaint == null || linePaint.getTextSize() < mTextPaint.getTextSize() ? mTextPaint : linePaint;
        String valueStr = new BigDecimal(scaleValue)
                .divide(bigDecimalDivider, mYValueLimeCount, BigDecimal.ROUND_HALF_DOWN)
                .toString();
        //max的最长显示
        return measurePaint.measureText(valueStr.length() < 7 ? "1.00007" : valueStr) + 10.0F + extraMarginRight;
    }


    @Override
    public void onScrollChanged(int curX, int curY, int oldX, int oldY) {
        super.onScrollChanged(curX, curY, oldX, oldY);
    }

    @Override
    public void onScaleChanged(float curZoom, float oldZoom) {
        super.onScaleChanged(curZoom, oldZoom);
    }

    public void setGridLineWidth(float width) {
        this.mGridPaint.setStrokeWidth(width);
    }


    public void setGridLineColor(@ColorInt int color) {
        this.mGridPaint.setColor(color);
    }


    public void setTextColor(@ColorInt int color) {
        mTextPaint.setColor(color);
    }


    public void setLineWidth(float width) {
        this.mLineWidth = width;
    }


    public float getLineWidth() {
        return mLineWidth;
    }

    /**
     * 获取蜡烛宽度
     */
    public float getPointWidth() {
        return mPointWidth;
    }

    /**
     * 获取画笔
     */
    public Paint getGridPaint() {
        return mGridPaint;
    }

    public float getTextSize() {
        return mTextPaint.getTextSize();
    }

    public Paint getTextPaint() {
        return mTextPaint;
    }

    /**
     * 设置 k 线图的横轴缩放比例
     */
    public void setScaleValue(float scaleValue) {
        this.mScaleValue = scaleValue;
    }

    /**
     * 设置 k 线图的横轴最小值
     */
    public void setScaleMinValue(float minValue) {
        this.mScaleXMin = minValue;
    }

    /**
     * 设置Y轴数值间距
     */
    public void setYValueSpace(float space) {
        this.restRealYValueSpace = space;
    }

    /**
     * 设置最大显示 Y 轴限制数量
     */
    public void setYValueLimitUnit(int limitCount) {
        this.mYValueLimeCount = limitCount;
    }

    /**
     * 获取Y轴限制数量
     */
    public int getYValueLimitUnit() {
        return mYValueLimeCount;
    }

    public float getTopPadding() {
        return mTopPadding;
    }

    public void setTopPadding(int topPadding) {
        this.mTopPadding = topPadding;
    }

    public void setmTopPadding(int topPadding) {
        this.mTopPadding = topPadding;
    }

    public void setBottomPadding(int bottomPadding) {
        this.mBottomPadding = bottomPadding;
    }

    //设置日期转换器
    public void setDateTimeFormatter(IDateTimeFormatter dateTimeFormatter) {
        this.mDateTimeFormatter = dateTimeFormatter;
    }

    public IDateTimeFormatter getDateTimeFormatter() {
        return mDateTimeFormatter;
    }


    /*setAnimalListener*/
    public void setAnimalListener(IAnimalView animalListener) {
        this.mIAnimalListener = animalListener;
    }

    /*setCandleAnimalListener*/
    public void setCandleAnimalListener(ICandleAnimalView candleAnimalListener) {
        this.mCandleAnimListener = candleAnimalListener;
    }

    public void setCandleDataList(List<ICandle> candleList) {
    }

    public void setMainDraw(ICandleChartDraw mainDraw) {
        this.mMainDraw = mainDraw;
    }

    public void setNeedKLineNoDataMoveLength(float moveSpace) {
        this.mKLineTimeMoveSpace = moveSpace;
    }

    public void setNewCandleMoveLength(float length) {
        this.mNewCandleOriginLength = length;
    }

    // 设置加载更多监听
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        this.mOnSelectedChangedListener = listener;
    }

    public void setSelectItemListener(ISelectItem selectItemListener) {
        this.mISelectItemListener = selectItemListener;
    }

    public void setChartLastAnimaListener(ChartLastPointAnimaListener chartLastAnimaListener) {
        this.chartLastPointAnimaListener = chartLastAnimaListener;
    }


    public void setSpesial(boolean spesial) {
        isSpesial = spesial;
    }

    public int getOnlyChartTopMargin() {
        return onlyChartTopMargin;
    }

    public float getScrollToNeedScrollX() {
        return mDataLen - (mWidth - kMarginRight) - mLeftRemainDataLengthX;
    }


    @Override
    public void onRightSide() {
    }

    @Override
    public void onLeftSide() {
    }


    public void setExtraMarginRight(int extraMarginRight) {
        this.extraMarginRight = extraMarginRight;
    }

    public void setOverLimitOffset(float overLimitOffset) {
        this.overLimitOffset = overLimitOffset;
    }

    public void setOverScrollLimitX(float overScrollLimitX) {
        this.overScrollLimitX = overScrollLimitX;
    }

    //越界滚动范围不能为负
    public void setOverScrollRange(float range) {
        mOverScrollRange = range < 0 ? 0 : range;
    }

    public Rect getChildRect() {
        return mChildRect;
    }

    public int getChartWidth() {
        return mWidth;
    }

    public float getAnimLastXPosition() {
        return animLastXPosition;
    }

    //图表数据动画时长（毫秒）
    public long getChartDataAnimation() {
        return 300L;
    }

    //后台计算绘制数据
    public class ThreadSingleRunnable implements Runnable {
        /**
         * One worker pass, and the order of steps matters. The range step sets the indices and
         * target range; the spacing step needs that range; the grid step needs the spacing and
         * limitPriceNotChange; the path steps map prices with the current range; the last step
         * publishes copies. A failure is printed and that pass is dropped.
         */
        private int type = 1;


        @Override
        public void run() {
            try {
                if (mWidth == 0 || mMainRect.height() == 0 || mItemCount == 0 || mAdapter == null) {
                    return;
                }
                initResetRealValue();
                initResetRealYSpace();
                initYValuePath();
                initKShadowPath();
                initLastAnimationPath();
                updateOnDrawData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void setType(ThreadSingleRunnable runnable, int type) {
            runnable.type = type;
        }
    }

    public float getDrawMainY(float value) {
        // Three price-to-Y mappings share y = (max − price) × scale + top. getDrawMainY uses the
        // drawn range, getMainY the worker's current range, and getRestRealMainY the target. With
        // max 2.1, scale 4000 and top 40, price 2.0 maps to 440.
        return (mDrawMainMaxValue - value) * mDrawMainScaleY + mMainRect.top;
    }

    public float getDrawAnimMainY(float value) {
        return (mDrawRealMainMaxValue - value) * mDrawRealMainScaleY + mMainRect.top;
    }

    /**
     * 获取价格通过y位置
     */
    public float getDrawMainPriceByYPosition(float y) {
        // Inverse of getDrawMainY: Y 440 gives 2.1 − 400 / 4000 = 2.0.
        return mDrawMainMaxValue - (y - mMainRect.top) / mDrawMainScaleY;
    }

    public float getMainY(float value) {
        return (mMainMaxValue - value) * mMainScaleY + mMainRect.top;
    }

    public float getRestRealMainY(float value) {
        return (restRealMainMaxValue - value) * restRealMainScanY + mMainRect.top;
    }


    public float getChildY(float value) {
        return (mChildMaxValue - value) * mChildScaleY + mChildRect.top;
    }

    public void drawChildLine(Canvas canvas, Paint paint, float startX, float startValue, float stopX, float stopValue) {
        canvas.drawLine(startX, getChildY(startValue), stopX, getChildY(stopValue), paint);
    }

    /**
     * 根据索引获取对应的x坐标
     */
    public float getX(int position) {
        return position * mPointWidth;
    }

    /**
     * 根据索引获取滚动条坐标
     */
    public float xToTranslateX(float x) {
        // Converts a screen X to data-space X.
        return mLeftRemainDataLengthX + x;
    }

    public float translateXtoX(float translateX) {
        return 0;
    }

    public float getDataLengthByMs(float lastTimeStamp) {
        // Converts milliseconds to pixels: 300 ms at point width 2 is 0.6. Zero or a negative
        // value gives 0.
        if (lastTimeStamp <= 0) {
            return 0;
        } else {
            return (mPointWidth * lastTimeStamp / (1000f));
        }
    }

    public long getXChartTime(IKLine line) {
        if (line != null) {
            return line.getFromTime();
        }
        return 0L;
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }


    public int getStopIndex() {
        return mStopIndex;
    }

    public void notifyChart() {
        postInvalidate();
    }

    //按精度获取最小间距
    public float initMinSpaceByAccuracy(int accuracy) {
        // 10^−accuracy for accuracy 1 to 8, and 1 otherwise.
        switch (accuracy) {
            case 1:
                return 0.1F;
            case 2:
                return 0.01F;
            case 3:
                return 0.001F;
            case 4:
                return 0.0001F;
            case 5:
                return 1e-05F;
            case 6:
                return 1e-06F;
            case 7:
                return 1e-07F;
            case 8:
                return 1e-08F;
            default:
                return 1.0F;
        }
    }

    //按精度获取最小间距（5为单位）
    public float initMinSpaceByAccuracy5(int accuracy) {
        // 5 × 10^−accuracy for accuracy 1 to 8, and 1 otherwise.
        switch (accuracy) {
            case 1:
                return 0.5F;
            case 2:
                return 0.05F;
            case 3:
                return 0.005F;
            case 4:
                return 0.0005F;
            case 5:
                return 5e-05F;
            case 6:
                return 5e-06F;
            case 7:
                return 5e-07F;
            case 8:
                return 5e-08F;
            default:
                return 1.0F;
        }
    }

    private String getMonthByType(int month) {
        // English month name for 1 to 12, and an empty string otherwise.
        switch (month) {
            case 1:
                return "January";
            case 2:
                return "February";
            case 3:
                return "March";
            case 4:
                return "April";
            case 5:
                return "May";
            case 6:
                return "June";
            case 7:
                return "July";
            case 8:
                return "August";
            case 9:
                return "September";
            case 10:
                return "October";
            case 11:
                return "November";
            case 12:
                return "December";
            default:
                return "";
        }
    }

    private String getMonthByTypeNumber(int month) {
        // Two-digit month for 1 to 12, and an empty string otherwise.
        switch (month) {
            case 1:
                return "01";
            case 2:
                return "02";
            case 3:
                return "03";
            case 4:
                return "04";
            case 5:
                return "05";
            case 6:
                return "06";
            case 7:
                return "07";
            case 8:
                return "08";
            case 9:
                return "09";
            case 10:
                return "10";
            case 11:
                return "11";
            case 12:
                return "12";
            default:
                return "";
        }
    }

    public static int dip2px(Context context, float dp) {
        // Rounds to the nearest pixel: 50 dp at density 2.75 is 137.5, which gives 138.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int dp2px(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public float fdp2px(float dp) {
        // Keeps the fractional part: 0.7 dp at density 3 gives 2.6.
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    public int sp2px(float spValue) {
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }


    public boolean isLongPress() {
        return isLongPress;
    }

    public boolean getShowGradient() {
        return this.showGradient;
    }

    public IAdapter getAdapter() {
        return mAdapter;
    }

    public static void runInitKShadowPath(CFDKChartBaseView chartView) {
        // Static forwarders that DrawHandler and the animator listeners use to reach this view's
        // private members.
        chartView.initKShadowPath();
    }

    public static void runInitLastAnimationPath(CFDKChartBaseView chartView) {
        chartView.initLastAnimationPath();
    }

    public static void runInitResetRealValue(CFDKChartBaseView chartView) {
        chartView.initResetRealValue();
    }

    public static void runInitResetRealYSpace(CFDKChartBaseView chartView) {
        chartView.initResetRealYSpace();
    }

    public static void runInitSurfaceDrawData(CFDKChartBaseView chartView) {
        chartView.initSurfaceDrawData();
    }

    public static void runInitYValuePath(CFDKChartBaseView chartView) {
        chartView.initYValuePath();
    }

    public static void runStartMaxMinValueAnima(CFDKChartBaseView chartView) {
        chartView.startMaxMinValueAnima();
    }

    public static void runUpdateOnDrawData(CFDKChartBaseView chartView) {
        chartView.updateOnDrawData();
    }

    public static void runUpdateOtherListener(CFDKChartBaseView chartView) {
        chartView.updateOtherListener();
    }

    public static int getAddNewCount(CFDKChartBaseView chartView) {
        return chartView.addNewCount;
    }

    public static ChartLastPointAnimaListener getChartLastPointAnimaListener(CFDKChartBaseView chartView) {
        return chartView.chartLastPointAnimaListener;
    }

    public static int getChatModelType(CFDKChartBaseView chartView) {
        return chartView.chatModelType;
    }

    public static int getDrawAddNewCount(CFDKChartBaseView chartView) {
        return chartView.drawAddNewCount;
    }

    public static Path getDrawBgPath(CFDKChartBaseView chartView) {
        return chartView.drawBgPath;
    }

    public static Path getDrawKLinePath(CFDKChartBaseView chartView) {
        return chartView.drawKLinePath;
    }

    public static List getDrawTitleTime(CFDKChartBaseView chartView) {
        return chartView.drawTitleTime;
    }

    public static List getDrawXFloatPosition(CFDKChartBaseView chartView) {
        return chartView.drawXFloatPosition;
    }

    public static Path getDrawXLinePath(CFDKChartBaseView chartView) {
        return chartView.drawXLinePath;
    }

    public static List getDrawYFloatYPosition(CFDKChartBaseView chartView) {
        return chartView.drawYFloatYPosition;
    }

    public static Path getDrawYLinePath(CFDKChartBaseView chartView) {
        return chartView.drawYLinePath;
    }

    public static List getDrawYPriceList(CFDKChartBaseView chartView) {
        return chartView.drawYPriceList;
    }

    public static float getLastAnimaDex(CFDKChartBaseView chartView) {
        return chartView.lastAnimaDex;
    }

    public static float getLastKDataAnimation(CFDKChartBaseView chartView) {
        return chartView.lastKDataAnimation;
    }

    public static float getLastNewDataDexScrollX(CFDKChartBaseView chartView) {
        return chartView.lastNewDataDexScrollX;
    }

    public static long getLastSurfaceCompleteDrawTime(CFDKChartBaseView chartView) {
        return chartView.lastSurfaceCompleteDrawTime;
    }

    public static float getLastXMoveAnimaValue(CFDKChartBaseView chartView) {
        return chartView.lastXMoveAnimaValue;
    }

    public static PathMeasure getLinePathMeasure(CFDKChartBaseView chartView) {
        return chartView.linePathMeasure;
    }

    public static IAdapter getChartAdapter(CFDKChartBaseView chartView) {
        return chartView.mAdapter;
    }

    public static float getCandleAnimLength(CFDKChartBaseView chartView) {
        return chartView.mCandleAnimLength;
    }

    public static float getDataLen(CFDKChartBaseView chartView) {
        return chartView.mDataLen;
    }

    public static ISelectItem getSelectItemListener(CFDKChartBaseView chartView) {
        return chartView.mISelectItemListener;
    }

    public static int getItemCount(CFDKChartBaseView chartView) {
        return chartView.mItemCount;
    }

    public static float getKLineTimeMoveSpace(CFDKChartBaseView chartView) {
        return chartView.mKLineTimeMoveSpace;
    }

    public static float getLeftRemainDataLengthX(CFDKChartBaseView chartView) {
        return chartView.mLeftRemainDataLengthX;
    }

    public static CFDKAnimaBean getCFDKAnimaBean(CFDKChartBaseView chartView) {
        return chartView.CFDKAnimaBean;
    }

    public static float getCandleWidth(CFDKChartBaseView chartView) {
        return chartView.mNewCandleOriginLength;
    }

    public static int getChartShowType(CFDKChartBaseView chartView) {
        return chartView.mLineType;
    }

    public static int getRightRemainDataCount(CFDKChartBaseView chartView) {
        // Returns timeTypeOverWidth, the pixel width kept on screen at the right end.
        return chartView.timeTypeOverWidth;
    }

    public static boolean isDrawReady(CFDKChartBaseView chartView) {
        return chartView.surfaceViewCompleteDraw;
    }

    public static boolean isNoPathAnimation(CFDKChartBaseView chartView) {
        return chartView.newCandleDataNoAnimation;
    }

    public static void runReset(CFDKChartBaseView chartView) {
        chartView.reset();
    }

    public static void setAnimLastXPosition(CFDKChartBaseView chartView, float value) {
        chartView.animLastXPosition = value;
    }

    public static void setAnimLastYPosition(CFDKChartBaseView chartView, float value) {
        chartView.animLastYPosition = value;
    }

    public static void setCandleAnimLength(CFDKChartBaseView chartView, float value) {
        chartView.mCandleAnimLength = value;
    }

    public static void setDrawAddNewCount(CFDKChartBaseView chartView, int value) {
        chartView.drawAddNewCount = value;
    }

    public static void setDrawHasInfPoints(CFDKChartBaseView chartView, boolean value) {
        chartView.drawHasInfPoints = value;
    }

    public static void setDrawMainMaxValue(CFDKChartBaseView chartView, float value) {
        chartView.mDrawMainMaxValue = value;
    }

    public static void setDrawMainMinValue(CFDKChartBaseView chartView, float value) {
        chartView.mDrawMainMinValue = value;
    }

    public static void setDrawMainScaleY(CFDKChartBaseView chartView, float value) {
        chartView.mDrawMainScaleY = value;
    }

    public static void setDrawStartIndex(CFDKChartBaseView chartView, int value) {
        chartView.mDrawStartIndex = value;
    }

    public static void setDrawStopIndex(CFDKChartBaseView chartView, int value) {
        chartView.mDrawStopIndex = value;
    }

    public static void setDrawYValueSpace(CFDKChartBaseView chartView, float value) {
        chartView.mDrawYValueSpace = value;
    }

    public static void setLastAnimaDex(CFDKChartBaseView chartView, float value) {
        chartView.lastAnimaDex = value;
    }

    public static void setLastKDataAnimation(CFDKChartBaseView chartView, float value) {
        chartView.lastKDataAnimation = value;
    }

    public static void setLastNewDataDexScrollX(CFDKChartBaseView chartView, float value) {
        chartView.lastNewDataDexScrollX = value;
    }

    public static void setLastSurfaceCompleteDrawTime(CFDKChartBaseView chartView, long value) {
        chartView.lastSurfaceCompleteDrawTime = value;
    }

    public static void setLastXMoveAnimaValue(CFDKChartBaseView chartView, float value) {
        chartView.lastXMoveAnimaValue = value;
    }

    public static void setLeftRemainDataLengthX(CFDKChartBaseView chartView, float value) {
        chartView.mLeftRemainDataLengthX = value;
    }

    public static void setMaxMinValueAnimaState(CFDKChartBaseView chartView, boolean resetStart, float percent) {
        chartView.changeMaxValueByPercent(resetStart, percent);
    }

    /**
     * Applies worker results on the UI thread. The view is held through a WeakReference, so a
     * pending message does not keep it alive.
     */
    public static class DrawHandler extends Handler {
        private final WeakReference<CFDKChartBaseView> weakReference;

        public DrawHandler(CFDKChartBaseView chartView) {
            this.weakReference = new WeakReference<>(chartView);
        }


        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            CFDKChartBaseView chartView = this.weakReference.get();
            if (chartView == null) {
                return;
            }
            DrawDataBean dataBean = (DrawDataBean) msg.obj;

            if (dataBean == null) {
                return;
            }
            // A bean is applied only while no surface draw is running. Otherwise the handler
            // checks how long it has been since the last applied bean and resets the view after
            // more than one second. A bean skipped this way stays marked busy in the pool.
            if (1 == msg.what && isDrawReady(chartView)) {
                //初始化信息
                setDrawStartIndex(chartView, dataBean.mStartIndex);
                setDrawStopIndex(chartView, dataBean.mStopIndex);
                setDrawMainMaxValue(chartView, dataBean.mMainMaxValue);
                setDrawMainMinValue(chartView, dataBean.mMainMinValue);
                setDrawAddNewCount(chartView, dataBean.addNewCount);
                setDrawMainScaleY(chartView, dataBean.mMainScaleY);
                setDrawYValueSpace(chartView, dataBean.mYSpaceValue);


                //填充DRAW数据
                getDrawBgPath(chartView).reset();
                getDrawKLinePath(chartView).reset();
                getDrawYLinePath(chartView).reset();
                getDrawXLinePath(chartView).reset();

                getDrawBgPath(chartView).addPath(dataBean.drawBgPath);
                getDrawKLinePath(chartView).addPath(dataBean.drawKLinePath);
                getDrawYLinePath(chartView).addPath(dataBean.drawYLinePath);
                getDrawXLinePath(chartView).addPath(dataBean.drawXLinePath);

                getDrawTitleTime(chartView).clear();
                getDrawTitleTime(chartView).addAll(dataBean.xShowTimeList);
                getDrawXFloatPosition(chartView).clear();
                getDrawXFloatPosition(chartView).addAll(dataBean.xTimeLocation);
                getDrawYFloatYPosition(chartView).clear();
                getDrawYFloatYPosition(chartView).addAll(dataBean.yLineYPosition);
                getDrawYPriceList(chartView).clear();
                getDrawYPriceList(chartView).addAll(dataBean.yShowPriceList);

                //绘制结束，绑定最大值、最小值
                chartView.mDrawRealMainMaxValue = dataBean.realMainMaxValue;
                chartView.mDrawRealMinMaxValue = dataBean.realMainMinValue;
                chartView.mDrawRealMainScaleY = dataBean.realMainScanY;
                chartView.mDrawRealMainSpaceY = dataBean.realMainSpaceY;


                // The published last position feeds updateLastAnimaCanvas below.
                setAnimLastXPosition(chartView, dataBean.animLastXPosition);
                setAnimLastYPosition(chartView, dataBean.animLastYPosition);
                setDrawHasInfPoints(chartView, dataBean.drawHasInfPoints);

                //结束使用
                synchronized (chartView.threadDrawDataBeanFactory) {
                    // Returns the bean to the pool.
                    dataBean.isFreeWork = true;
                }


                //刷新最后一个点的动画画面
                chartView.updateLastAnimaCanvas(getDrawAddNewCount(chartView));

                //其它需要过滤的画面监听回调
                runUpdateOtherListener(chartView);

                //执行surface draw
                runInitSurfaceDrawData(chartView);
                // Listeners see the new positions first, then the surface copies are taken and
                // painted. Only after that does a range animation start toward the target just
                // copied.
                chartView.surfaceInvalidate();

                //重新触发最大值、最小值动画
                runStartMaxMinValueAnima(chartView);

                //绘制结束时候时间点
                setLastSurfaceCompleteDrawTime(chartView, System.currentTimeMillis());
            } else {
                // 0 means no bean has been applied yet, so the timer starts now.
                if (getLastSurfaceCompleteDrawTime(chartView) == 0) {
                    //设置开始时间节点
                    setLastSurfaceCompleteDrawTime(chartView, System.currentTimeMillis());
                } else {
                    long dexSurfaceTime = (System.currentTimeMillis()
                            - getLastSurfaceCompleteDrawTime(chartView));
                    //绘制时间,大于1秒,判定超时,强制重置
                    if (dexSurfaceTime > 1000L) {
                        runReset(chartView);
                        //发送数据
                        if (getSelectItemListener(chartView) != null) {
                            getSelectItemListener(chartView).sendException("dexSurfaceTime>1", null);
                        }
                    }
                }
            }
        }
    }
}
