package com.vellavex.hhcrelease.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 包着一个列表的下拉刷新/上拉加载容器。按 Mode：列表在顶部时向下拉过头部高度后松手调用
 * onPullDownToRefresh；滑到底部停下时调用 onPullUpToRefresh（OnLastCallBack.LastLoadMore）。
 * 数据返回后由使用者调用 onRefreshComplete 收起头部和底部。
 */
public abstract class PullToRefreshBase<T extends AbsListView> extends LinearLayout implements OnLastCallBack {

	public enum Mode {
		/** 只下拉刷新 */
		PULL_FROM_START,
		/** 只上拉加载 */
		PULL_FROM_END,
		/** 两者都可 */
		BOTH
	}

	public interface OnRefreshListener2<V extends AbsListView> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	private final T mRefreshableView;
	private final PullHeader mHeader;
	private final TextView mFooterText;
	private final int mRefreshHeight;
	private Mode mMode = Mode.PULL_FROM_START;
	private OnRefreshListener2<T> mOnRefreshListener;
	private boolean mRefreshing;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mRefreshHeight = (int) (60 * getResources().getDisplayMetrics().density);
		TextView headerText = addTip(context);
		mRefreshableView = createRefreshableView(context);
		mHeader = new PullHeader(headerText, mRefreshableView, mRefreshHeight, new PullHeader.Owner() {
			@Override
			public boolean canPull() {
				return !mRefreshing && mMode != Mode.PULL_FROM_END && mOnRefreshListener != null;
			}

			@Override
			public boolean superDispatchTouchEvent(MotionEvent ev) {
				return PullToRefreshBase.super.dispatchTouchEvent(ev);
			}

			@Override
			public void onRefresh() {
				mRefreshing = true;
				mOnRefreshListener.onPullDownToRefresh(PullToRefreshBase.this);
			}
		});
		addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		mFooterText = addTip(context);
		mFooterText.setText("正在加载...");
		mRefreshableView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == SCROLL_STATE_IDLE
						&& view.getLastVisiblePosition() == view.getCount() - 1) {
					LastLoadMore();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
	}

	/**
	 * 创建被包住的列表
	 */
	protected abstract T createRefreshableView(Context context);

	private TextView addTip(Context context) {
		TextView text = new TextView(context);
		text.setGravity(Gravity.CENTER);
		text.setVisibility(GONE);
		addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, mRefreshHeight));
		return text;
	}

	public T getRefreshableView() {
		return mRefreshableView;
	}

	public void setMode(Mode mode) {
		mMode = mode;
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		mOnRefreshListener = listener;
	}

	/**
	 * 列表没有数据时显示 emptyView
	 */
	public void setEmptyView(View emptyView) {
		mRefreshableView.setEmptyView(emptyView);
	}

	/**
	 * 刷新或加载完成，收起头部和底部
	 */
	public void onRefreshComplete() {
		mRefreshing = false;
		mHeader.hide();
		mFooterText.setVisibility(GONE);
	}

	/**
	 * 滑到底部：按 Mode 上拉加载
	 */
	@Override
	public void LastLoadMore() {
		if (mMode != Mode.PULL_FROM_START && !mHeader.isPulling() && !mRefreshing && mOnRefreshListener != null) {
			mRefreshing = true;
			mFooterText.setVisibility(VISIBLE);
			mOnRefreshListener.onPullUpToRefresh(this);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return mHeader.dispatchTouchEvent(ev);
	}
}
