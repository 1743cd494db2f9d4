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
import android.support.v4.media.b_2;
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

/**
 * Candle/line chart view that scrolls and scales, draws into paths, and animates the price axis
 * range and the newest points as data arrives.
 */
public class CFDKChartBaseView extends ScrollAndScaleView implements OnKChartDataListener {

	/**
	 * Receives the selected data point and its index in the adapter.
	 */
	public interface OnSelectedChangedListener {
		void onSelectedChanged(CFDKChartBaseView view, Object point, int index);
	}

	/**
	 * loadMoreData receives a reason tag; checkLoadHistoryData passes "scroll_chart".
	 */
	public interface OnLoadMoreListener {
		boolean isLoadAnimationIsShow();

		void loadMoreData(String type);
	}

	public static final int CHART_DATA_ANIMATION = 300;
	public static final String CHART_TYPE_BARS = "3";
	public static final String CHART_TYPE_CANDLE = "2";
	public static final String CHART_TYPE_HA = "4";
	public static final String CHART_TYPE_LINE = "1";
	public static final int CHAT_CFD_MODEL_TYPE = 1;
	public static final int CHAT_OPTIONS_MODEL_TYPE = 2;
	public static final int DEAL_ANIM_TYPE = 2;
	public static final int DEAL_POINT_TYPE = 1;
	public static final int LIMIT_AREA_RIGHT_MARGIN = 30;
	public static final int LINE_TYPE_LINE1 = 1;
	public static final int LINE_TYPE_LINE15 = 15;
	public static final int LINE_TYPE_LINE3 = 3;
	public static final int LINE_TYPE_LINE30 = 30;
	public static final int LINE_TYPE_LINE5 = 5;
	public static final int MAX_ANIM_COUNT = 200;
	public static final int RIGHT_SUB_SPACE = 10;
	private CFDKAnimaBean CFDKAnimaBean;
	private int addNewCount;
	private float animLastXPosition;
	private float animLastYPosition;
	private float baseXTimeLine;
	private float baseYValuePriceLine;
	private Path bgPath;
	private BigDecimal bigDecimalDivider;
	private ChartLastPointAnimaListener chartLastPointAnimaListener;
	private int drawAddNewCount;
	private Path drawBgPath;
	private List<IKLine> drawCandleOrderList;
	private Path drawHALastAnimaPath;
	private DrawHandler drawHandler;
	private boolean drawHasInfPoints;
	private Path drawKLinePath;
	private Path drawLastAnimaPath;
	private List<IKLine> drawOrderPositionList;
	private Path drawSurfaceBgPath;
	private Path drawSurfaceKLinePath;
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
	private ExecutorService executorService;
	private PathMeasure haRealPathMeasure;
	private boolean hasNewData;
	private boolean isChangeLineType;
	private boolean isFlashModel;
	private boolean isHasInfPoints;
	private boolean isInvalidated;
	public boolean isLastPointVisible;
	private boolean isSpesial;
	/**
	 * 是否自动移动到右边
	 */
	public boolean isToLastPoint;
	/**
	 * 整体绘图Path
	 */
	private Path kLinePath;
	private float kMarginRight;
	private float lastLongPressX;
	private float lastLongPressY;
	private PathMeasure linePathMeasure;
	private IAdapter mAdapter;
	private int mBottomPadding;
	private float mCandleAnimLength;
	private ICandleAnimalView mCandleAnimListener;
	private float mCandleLastX;
	private float mCandleLastY;
	private Rect mChildRect;
	private IDateTimeFormatter mDateTimeFormatter;
	public float mDrawRealMainMaxValue;
	public float mDrawRealMainScaleY;
	public float mDrawRealMainSpaceY;
	public float mDrawRealMinMaxValue;
	private float mFStarMainMax;
	private float mFStarMainMin;
	private float mFStartMainScay;
	private float mFStartYSpace;
	// K线渐变色
	private int mGradientEnd;
	private int mGradientStart;
	private IAnimalView mIAnimalListener;
	private ISelectItem mISelectItemListener;
	private int mItemCount;
	private float mKLineTimeMoveSpace;
	private Paint mKPaint;
	private float mLeftRemainDataLengthX;
	/**
	 * 上下影线宽度
	 */
	private float mLineWidth;
	private LinearGradient mLinearGradient;
	private ICandleChartDraw mMainDraw;
	private Rect mMainRect;
	private float mNewCandleOriginLength;
	private int mSelectedIndex;
	private Rect mTabRect;
	private int mTopPadding;
	private List<String> mYLinePriceList;
	private List<Float> mYLineYPosition;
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
	private float restRealMainMaxValue;
	private float restRealMainMinValue;
	private float restRealMainScanY;
	private float screenTime;
	private float scrollMax;
	private float scrollMin;
	private ThreadSingleRunnable threadSingleRunnable;
	private List<String> titleTime;
	private ValueAnimator valueCandleAnimation;
	private List<Float> xFloatPosition;
	/**
	 * 每天的时间线
	 */
	private Path xLinePath;
	private Path yLinePath;
	/**
	 * The default "0" matches none of the CHART_TYPE_* values.
	 */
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
	private final int drawMessageWhat;
	private final int drawAnimMessageWhat;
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
	private int mYValueLimeCount;
	private int mYTextRightMargin;
	private float mMeasureYValueWidth;
	private boolean candleForceRefreshDraw;
	private int onlyChartTopMargin;
	private long lastSurfaceCompleteDrawTime;
	private boolean surfaceViewCompleteDraw;
	public Object lockSurfacePath;
	private List<Boolean> animPercentList;
	private float lastNewDataDexScrollX;
	private float lastKDataAnimation;
	private float lastXMoveAnimaValue;
	private int currentLongPressChartStartPosition;
	private int currentLongPressSelectedPosition;
	private float lastLongPressChartMaxY;
	private float lastLongPressChartMinY;
	private boolean isForceRest;
	private boolean isHistoryKChart;
	// 每一项为 {时间, 价格}，用于追加最后的动画点
	private List<float[]> mKLineDataThreadAnimaList;
	private boolean limitPriceNotChange;
	private int timeTypeOverWidth;
	private float totalScrollX;
	public float overLimitOffset;
	private boolean isCandleChart;
	private int extraMarginRight;
	private int getYSpaceCount;
	private int limitSpaceCount;
	public int lastDayOfYear;
	public Calendar instance;
	public String mfTag;
	public long lastFfTimeX;
	public float lastFfPosition;
	public float lastMfPosition;
	public float firstPointX;
	public float lastXPosition;
	public float lastYPosition;
	public long kTimeDividend;
	private final HashMap<Long, String> timeShowMap;
	// 按时间文字长度缓存测量宽度
	private final HashMap<Integer, Float> timeMeasureWidthMap;
	private final List<DrawDataBean> threadDrawDataBeanFactory;
	private int timeSpace;
	private float lastAnimaDex;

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
		// init() runs last so that it sees the defaults set above.
		init();
	}

	/**
	 * 把动画点追加到K线和背景路线上，返回最后一个点的X坐标
	 */
	private float addLastAnimationData(float lastX, long timeOffset) {
		if (mKLineDataThreadAnimaList.size() > 0) {
			for (int i = 0; i < mKLineDataThreadAnimaList.size(); i++) {
				float[] animaPoint = mKLineDataThreadAnimaList.get(i);
				// Empty arrays are skipped; a non-empty one must hold at least {time, price}.
				if (animaPoint.length != 0) {
					// The time is shifted by timeOffset, then moved into view coordinates by
					// subtracting the data length hidden on the left.
					float x = getXByTime((long) animaPoint[0] + timeOffset) - mLeftRemainDataLengthX;
					if (!(x < lastX)) {
						float mainY = getMainY(animaPoint[1]);
						kLinePath.lineTo(x, mainY);
						bgPath.lineTo(x, mainY);
						// Keeps the last drawn point for later use outside this method.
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
	 * The grid line is only drawn when the time label was accepted, so labels and lines stay
	 * paired. Example: pointSpace 12, index 5, offsetX 3 gives x = 63.
	 */
	private void addOtherTimeXLine(long time, float pointSpace, int index, float offsetX) {
		if (addShowTitleSuccess(time)) {
			float x = pointSpace * index + offsetX;
			xFloatPosition.add(x);
			// The line starts above the main rect by the top padding and top margin. It ends 25 px
			// plus baseXTimeLine above the padded bottom, leaving room for the time text.
			xLinePath.moveTo(x, mMainRect.top - mTopPadding - onlyChartTopMargin);
			xLinePath.lineTo(x, mMainRect.bottom + mBottomPadding - 25 - baseXTimeLine);
		}
	}

	/**
	 * Returns true only when a label was appended to titleTime. A null list or a non-positive time
	 * adds nothing.
	 */
	private boolean addShowOptionsTitleSuccess(long value) {
		if (titleTime != null && value > 0) {
			String finalTime;
			// Chooses between the two time formats by line type and zoom. Each of the 1, 3 and 5
			// types has its own scale threshold.
			if (mLineType == LINE_TYPE_LINE1) {
				if (mScaleValue >= 0.33f) {
					finalTime = ChartUtils.getShortTime2(value);
				} else {
					finalTime = ChartUtils.getShortTime(value);
				}
			} else if (mLineType == LINE_TYPE_LINE3) {
				if (mScaleValue > 2.0f) {
					finalTime = ChartUtils.getShortTime2(value);
				} else {
					finalTime = ChartUtils.getShortTime(value);
				}
			} else if (mLineType == LINE_TYPE_LINE5) {
				if (mScaleValue > 3.0f) {
					finalTime = ChartUtils.getShortTime2(value);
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
				// On the 3 and 5 types at zoom 0.6 or below, labels are thinned by the text after
				// the first ':'. Above 0.3 it must be even, and at 0.3 or below a multiple of 5.
				// Example: "10:15" is dropped at scale 0.5 but kept at 0.2.
				if ((mLineType == LINE_TYPE_LINE3 || mLineType == LINE_TYPE_LINE5) && mScaleValue <= 0.6) {
					if (!TextUtils.isEmpty(finalTime)) {
						int m = finalTime.indexOf(":");
						if (m > -1) {
							String str2 = finalTime.substring(m + 1);
							if (!TextUtils.isEmpty(str2)) {
								// If that text is not a number, the exception is swallowed and the
								// label is kept.
								double intervals = Double.parseDouble(str2);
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
			// The first label, or any label while the width cache is empty, takes the else branch.
			// That branch only records the day, so the first label never gets a date prefix.
			if (!titleTime.isEmpty() && !timeMeasureWidthMap.isEmpty()) {
				int dayOfYear = instance.get(Calendar.DAY_OF_YEAR);
				//跨天时在时间前加上日期
				if (this.lastDayOfYear >= 0 && dayOfYear != lastDayOfYear) {
					this.lastDayOfYear = dayOfYear;
					if (isSpesial) {
						// Calendar.MONTH is zero-based, hence the +1. isSpesial switches between
						// the month-day and the day-month order.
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
					// Widths are cached by text length, on the basis that labels of equal length
					// measure alike. A width is only measured when none is cached or the cached
					// one is not positive.
					Float value1 = timeMeasureWidthMap.get(finalTime.length());
					if (value1 == null || value1 <= 0) {
						timeMeasureWidthMap.put(finalTime.length(), mTextPaint.measureText(finalTime));
					}
				}
			} else {
				lastDayOfYear = instance.get(Calendar.DAY_OF_YEAR);
				titleTime.add(finalTime);
				if (!TextUtils.isEmpty(finalTime)) {
					Float value1 = timeMeasureWidthMap.get(finalTime.length());
					if (value1 == null || value1 <= 0) {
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

	private boolean addShowTitleSuccess(long value) {
		if (chatModelType == CHAT_OPTIONS_MODEL_TYPE) {
			return addShowOptionsTitleSuccess(value);
		}
		return addShowCFDTitleSuccess(value);
	}

	/**
	 * The selection is clamped to the visible range [mStartIndex, mStopIndex], so a touch past
	 * either edge selects the edge item.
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
		if (mDrawRealMainMaxValue != mDrawMainMaxValue || mDrawRealMinMaxValue != mDrawMainMinValue) {
			// Start values are captured from the current state when resetStart is set. An exact 0
			// in any start value counts as not yet captured and triggers a fresh capture.
			if (resetStart || mFStarMainMax == 0 || mFStarMainMin == 0 || mFStartMainScay == 0
					|| mFStartYSpace == 0) {
				mFStarMainMax = mMainMaxValue;
				mFStarMainMin = mMainMinValue;
				mFStartMainScay = mMainScaleY;
				mFStartYSpace = mYValueSpace;
			}
			// A percent of 0 or below leaves every value unchanged.
			if (percent > 0) {
				if (mDrawRealMainMaxValue != mDrawMainMaxValue) {
					mMainMaxValue = b_2.b(mDrawRealMainMaxValue, mFStarMainMax, percent, mFStarMainMax);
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
	 * With no data there is nothing to extend. More history is requested once the data hidden on
	 * the left is narrower than the view.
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

		if (showGradient) {
			// The gradient is built on first use and then cached on mKBgPaint. It keeps the bounds
			// and colors in effect at that time, running vertically from the main rect top to its
			// padded bottom.
			if (mLinearGradient == null) {
				mLinearGradient = new LinearGradient(0, mMainRect.top, 0, mMainRect.bottom + mBottomPadding, mGradientStart, mGradientEnd, Shader.TileMode.CLAMP);
				mKBgPaint.setShader(mLinearGradient);
			}

			// An empty surface path is not drawn.
			if (!drawSurfaceBgPath.isEmpty()) {
				canvas.drawPath(drawSurfaceBgPath, mKBgPaint);
			}

		}
	}
}
