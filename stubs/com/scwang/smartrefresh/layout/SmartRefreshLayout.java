// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served): wraps one content child; pulled
// down at the top it shows its header and calls the refresh listener, pulled up at the bottom it shows its footer and
// calls the load-more listener; finishRefresh/finishLoadMore close them again.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;

    private RefreshHeader mHeader;
    /**
     * The footer is a ClassicsHeader given footer text, where the library uses a ClassicsFooter by
     * default and also takes a footer creator; here it cannot be replaced.
     */
    private final ClassicsHeader mFooter;
    private View mContent;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    /**
     * Never set to false, since there is no setEnableRefresh as in the library.
     */
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private RefreshState mState = RefreshState.None;
    private final int mTouchSlop;
    private float mDownY;
    private Integer mPrimaryColor;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mFooter = new ClassicsHeader(context);
        mFooter.setText("上拉加载更多");
        addView(mFooter);
        if (sHeaderCreator != null) mHeader = sHeaderCreator.createRefreshHeader(context, this);
        if (mHeader == null) mHeader = new ClassicsHeader(context);
        addView(mHeader.getView(), 0);
        if (mPrimaryColor != null) setPrimaryColor();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        // the first colour is the background of the header and footer (the header may not exist yet)
        if (primaryColorId.length > 0) {
            // Only the first colour is used; the library also takes a second one as the text
            // colour of the header and footer.
            mPrimaryColor = ContextCompat.getColor(getContext(), primaryColorId[0]);
            if (mHeader != null) setPrimaryColor();
        }
        return this;
    }

    private void setPrimaryColor() {
        mHeader.getView().setBackgroundColor(mPrimaryColor);
        mFooter.setBackgroundColor(mPrimaryColor);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != RefreshState.None) return false;
        post(() -> startRefresh());
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        // Closes at once, whereas the library first shows the header's finished state for a moment
        // and then animates it shut.
        if (mState == RefreshState.Refreshing) close();
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) close();
        return this;
    }

    private void startRefresh() {
        if (mState == RefreshState.Refreshing || mState == RefreshState.Loading) return;
        setState(RefreshState.Refreshing);
        moveTo(mHeader.getView().getMeasuredHeight());
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        moveTo(-mFooter.getMeasuredHeight());
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    private void close() {
        setState(RefreshState.None);
        moveTo(0);
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        boolean footer = state.compareTo(RefreshState.PullUpToLoad) >= 0
                || (state == RefreshState.None && old.compareTo(RefreshState.PullUpToLoad) >= 0);
        (footer ? mFooter : mHeader).onStateChanged(this, old, state);
    }

    // offset > 0 shows that much of the header, < 0 of the footer
    private void moveTo(int offset) {
        // The offset jumps at once, where the library animates the header and footer in and out,
        // also for autoRefresh.
        scrollTo(0, -offset);
    }

    private View content() {
        if (mContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeader.getView() && child != mFooter) mContent = child;
            }
        }
        return mContent;
    }

    private boolean canPullDown() {
        return mEnableRefresh && mRefreshListener != null && content() != null && !mContent.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return mEnableLoadMore && mLoadMoreListener != null && content() != null && !mContent.canScrollVertically(1);
    }

    /**
     * Pulls are caught only by intercepting touches; the library also takes part in nested
     * scrolling, which this stub does not.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mState == RefreshState.Refreshing || mState == RefreshState.Loading) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                return (dy > mTouchSlop && canPullDown()) || (dy < -mTouchSlop && canPullUp());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mState == RefreshState.Refreshing || mState == RefreshState.Loading) return false;
        int headerHeight = mHeader.getView().getMeasuredHeight();
        int footerHeight = mFooter.getMeasuredHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int offset = (int) ((ev.getY() - mDownY) / 2);
                if (offset > 0 && canPullDown()) {
                    moveTo(Math.min(offset, headerHeight * 2));
                    setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (offset < 0 && canPullUp()) {
                    moveTo(Math.max(offset, -footerHeight * 2));
                    setState(-offset >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                } else {
                    close();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == RefreshState.ReleaseToRefresh) startRefresh();
                else if (mState == RefreshState.ReleaseToLoad) startLoadMore();
                else close();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int wrap = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        mHeader.getView().measure(exactWidth, wrap);
        mFooter.measure(exactWidth, wrap);
        View content = content();
        if (content != null) {
            LayoutParams lp = content.getLayoutParams();
            content.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height));
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY)
                height = content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View header = mHeader.getView();
        header.layout(0, -header.getMeasuredHeight(), width, 0);
        mFooter.layout(0, height, width, height + mFooter.getMeasuredHeight());
        View content = content();
        if (content != null) {
            content.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + content.getMeasuredWidth(), getPaddingTop() + content.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
