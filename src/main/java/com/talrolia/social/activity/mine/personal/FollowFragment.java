/*
 * Shows one of two paged follow lists with pull-to-refresh and opens a user's profile when a row
 * is tapped. The int stored under BUSINESS_PAGE picks the list: 0 loads through onPostMineFollow
 * and opens the follower id, while any other value, or no arguments bundle, loads through
 * onPostFollowMine and opens the following id. Refresh and load-more listeners request the current
 * page from MineViewModel. Observers on its two LiveData fields write results into the shared
 * adapter and advance the page counter. initView must run first, since it creates the view model
 * every other path reads.
 */
package com.talrolia.social.activity.mine.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;
import com.talrolia.social.business.user.FollowUser;
import com.talrolia.social.business.user.MineViewModel;
import com.talrolia.social.databinding.FragmentFollowBinding;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

import java.util.List;

import kotlin.reflect.KProperty;

import qncx.external.common.base.BaseFragment;
import qncx.external.common.base.Resource;
import qncx.external.common.base.SimpleObserver;
import qncx.external.common.network.model.Page;
import qncx.external.common.widget.shapeview.CircleImageView;

public final class FollowFragment extends BaseFragment<FragmentFollowBinding> {
	/**
	 * Holds the property reference for mMineViewModel at index 0; the delegate's getValue and
	 * setValue receive it as their KProperty argument.
	 */
	static final KProperty[] $$delegatedProperties;
	public static final Companion Companion;
	/**
	 * A Delegates.notNull holder: reading it before initView stores the view model throws
	 * IllegalStateException.
	 */
	private final ReadWriteProperty<Object, MineViewModel> mMineViewModel$delegate = Delegates.INSTANCE.notNull();
	/**
	 * Next page to request; refresh resets it to 1, and each successful result that is not an
	 * empty list adds 1.
	 */
	private int page = 1;
	/**
	 * Built on first access through FollowAdapterFactory and then reused, so the recycler, empty
	 * view, observers and click listener all share one adapter.
	 */
	private final Lazy mFollowAdapter$delegate = LazyKt.lazy(FollowAdapterFactory.INSTANCE);

	public static final class Companion {
		private Companion() {
		}

		public Companion(final DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * Stores n under BUSINESS_PAGE, the key getType reads back; 0 selects the onPostMineFollow
		 * and follower id path.
		 */
		public final FollowFragment start(final int n) {
			final FollowFragment fragment = new FollowFragment();
			final Bundle arguments = new Bundle();
			arguments.putInt("BUSINESS_PAGE", n);
			fragment.setArguments(arguments);
			return fragment;
		}
	}

	/** Kotlin callers (FollowActivity) reach the companion's start through the class. */
	public static FollowFragment start(final int n) {
		return Companion.start(n);
	}

	public static void onFollowItemClick(final FollowFragment fragment, final BaseQuickAdapter adapter, final View view, final int position) {
		openUserProfile(fragment, adapter, view, position);
	}

	// Opens the profile of the clicked user: followers list (type 0) uses the follower id, otherwise the followed id.
	private static final void openUserProfile(final FollowFragment fragment, final BaseQuickAdapter adapter, final View view, final int position) {
		// The avatar is looked up inside the tapped row and passed on together with the id.
		final CircleImageView avatar = (CircleImageView) view.findViewById(R.id.follow_avatar);
		final FollowUser item = (FollowUser) adapter.getItem(position);
		final PersonalActivity.Companion companion = PersonalActivity.Companion;
		final Context mContext = fragment.getMContext();
		final Integer type = fragment.getType();
		Long userId = null;
		if (type == null || type != 0) {
			if (item != null) {
				userId = item.getFollowingId();
			}
		} else if (item != null) {
			userId = item.getFollowerId();
		}
		// A null item leaves userId null, and String.valueOf then passes the text "null" as the
		// id.
		companion.start(mContext, String.valueOf(userId), avatar);
	}

	private final void setMMineViewModel(final MineViewModel mineViewModel) {
		this.mMineViewModel$delegate.setValue(this, FollowFragment.$$delegatedProperties[0], mineViewModel);
	}

	/**
	 * Returns null only when no arguments bundle was set, which takes the non-zero path; a bundle
	 * without the key yields 0.
	 */
	private final Integer getType() {
		final Bundle arguments = this.getArguments();
		Integer value;
		if (arguments != null) {
			value = Integer.valueOf(arguments.getInt("BUSINESS_PAGE", 0));
		} else {
			value = null;
		}
		return value;
	}

	/**
	 * ViewModelProvider(this) in initView gets these empty extras in place of the fragment's
	 * default ones.
	 */
	@Override
	public CreationExtras getDefaultViewModelCreationExtras() {
		return CreationExtras.Empty.INSTANCE;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_follow;
	}

	@Override
	public Object initView(final Continuation<? super Unit> continuation) {
		// The view model is stored first because the refresh listener, both observers and
		// getMMineViewModel all read it through the notNull delegate.
		this.setMMineViewModel(new ViewModelProvider(this).get(MineViewModel.class));
		RecyclerView recyclerView = this.getMBinding().recyclerView;
		recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
		recyclerView = this.getMBinding().recyclerView;
		recyclerView.setAdapter(this.getMFollowAdapter());
		// With the empty view enabled, recycler_empty_view shows while the adapter holds no items.
		this.getMFollowAdapter().setEmptyViewEnable(true);
		this.getMFollowAdapter().setEmptyViewLayout(this.getMContext(), R.layout.recycler_empty_view);
		this.getMBinding().smartRefreshLayout.autoRefresh();
		this.getMBinding().smartRefreshLayout.setOnMultiListener(new SimpleMultiListener() {
			// Load-more keeps the counter as it is, so it asks for the page after the last one
			// that returned items.
			@Override
			public void onLoadMore(final RefreshLayout refreshLayout) {
				Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
				super.onLoadMore(refreshLayout);
				final Integer type = FollowFragment.this.getType();
				if (type == null || type != 0) {
					FollowFragment.this.getMMineViewModel().onPostFollowMine(FollowFragment.this.page);
				} else {
					FollowFragment.this.getMMineViewModel().onPostMineFollow(FollowFragment.this.page);
				}
			}
			// Resetting to 1 makes the next successful result replace the list rather than append
			// to it.
			@Override
			public void onRefresh(final RefreshLayout refreshLayout) {
				Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
				FollowFragment.this.page = 1;
				final Integer type = FollowFragment.this.getType();
				if (type == null || type != 0) {
					FollowFragment.this.getMMineViewModel().onPostFollowMine(FollowFragment.this.page);
				} else {
					FollowFragment.this.getMMineViewModel().onPostMineFollow(FollowFragment.this.page);
				}
			}
		});
		// Both observers follow the same paging rule. Example: refresh requests page 1, a 20-item
		// result becomes the whole list, and page becomes 2. Load-more then requests 2, appends
		// its items, and page becomes 3. An empty result appends nothing and leaves page at 3, so
		// the next load-more asks for 3 again.
		this.getMMineViewModel().getMineFollow().observe(this, new SimpleObserver<Page<FollowUser>>() {
			@Override
			public void onError(final Resource<Page<FollowUser>> resource) {
				super.onError(resource);
				// Errors stop both the refresh and load-more indicators, whichever was running,
				// and leave page unchanged.
				FollowFragment.this.getMBinding().smartRefreshLayout.finishRefresh();
				FollowFragment.this.getMBinding().smartRefreshLayout.finishLoadMore();
			}
			@Override
			public void onSuccess(final Resource<Page<FollowUser>> resource) {
				super.onSuccess(resource);
				// On page 1 the content replaces the whole list, null content included; on later
				// pages only non-null content is appended.
				if (FollowFragment.this.page == 1) {
					final BaseQuickAdapter mFollowAdapter = FollowFragment.this.getMFollowAdapter();
					List<FollowUser> content;
					if (resource != null) {
						final Page<FollowUser> data = resource.getData();
						if (data != null) {
							content = data.getContent();
						} else {
							content = null;
						}
					} else {
						content = null;
					}
					mFollowAdapter.submitList(content);
				} else if (resource != null) {
					final Page<FollowUser> data2 = resource.getData();
					if (data2 != null) {
						final List<FollowUser> content2 = data2.getContent();
						if (content2 != null) {
							FollowFragment.this.getMFollowAdapter().addAll(content2);
							FollowFragment.this.getMFollowAdapter().notifyDataSetChanged();
						}
					}
				}
				final FollowFragment this$0 = FollowFragment.this;
				// isEmpty becomes 1 only for a non-null list of size zero, and is then reused to
				// carry the new page value.
				int isEmpty = 0;
				if (resource != null) {
					final Page<FollowUser> data3 = resource.getData();
					if (data3 != null) {
						final List<FollowUser> content3 = data3.getContent();
						if (content3 != null && content3.size() == 0) {
							isEmpty = 1;
						}
					}
				}
				final FollowFragment this$2 = FollowFragment.this;
				if (isEmpty == 0) {
					this$2.page += 1;
					isEmpty = this$2.page;
				} else {
					isEmpty = this$2.page;
				}
				this$0.page = isEmpty;
				FollowFragment.this.getMBinding().smartRefreshLayout.finishRefresh();
				FollowFragment.this.getMBinding().smartRefreshLayout.finishLoadMore();
			}
		});
		final LiveData followMine = this.getMMineViewModel().getFollowMine();
		// The second LiveData is observed only when the view model exposes one, and its results
		// get the same handling as the observer above.
		if (followMine != null) {
			followMine.observe(this, new SimpleObserver<Page<FollowUser>>() {
				@Override
				public void onError(final Resource<Page<FollowUser>> resource) {
					super.onError(resource);
					FollowFragment.this.getMBinding().smartRefreshLayout.finishRefresh();
					FollowFragment.this.getMBinding().smartRefreshLayout.finishLoadMore();
				}
				@Override
				public void onSuccess(final Resource<Page<FollowUser>> resource) {
					super.onSuccess(resource);
					if (FollowFragment.this.page == 1) {
						final BaseQuickAdapter mFollowAdapter = FollowFragment.this.getMFollowAdapter();
						List<FollowUser> content;
						if (resource != null) {
							final Page<FollowUser> data = resource.getData();
							if (data != null) {
								content = data.getContent();
							} else {
								content = null;
							}
						} else {
							content = null;
						}
						mFollowAdapter.submitList(content);
					} else if (resource != null) {
						final Page<FollowUser> data2 = resource.getData();
						if (data2 != null) {
							final List<FollowUser> content2 = data2.getContent();
							if (content2 != null) {
								FollowFragment.this.getMFollowAdapter().addAll(content2);
								FollowFragment.this.getMFollowAdapter().notifyDataSetChanged();
							}
						}
					}
					final FollowFragment this$0 = FollowFragment.this;
					int isEmpty = 0;
					if (resource != null) {
						final Page<FollowUser> data3 = resource.getData();
						if (data3 != null) {
							final List<FollowUser> content3 = data3.getContent();
							if (content3 != null && content3.size() == 0) {
								isEmpty = 1;
							}
						}
					}
					final FollowFragment this$2 = FollowFragment.this;
					if (isEmpty == 0) {
						this$2.page += 1;
						isEmpty = this$2.page;
					} else {
						isEmpty = this$2.page;
					}
					this$0.page = isEmpty;
					FollowFragment.this.getMBinding().smartRefreshLayout.finishRefresh();
					FollowFragment.this.getMBinding().smartRefreshLayout.finishLoadMore();
				}
			});
		}
		final BaseQuickAdapter mFollowAdapter2 = this.getMFollowAdapter();
		if (mFollowAdapter2 != null) {
			// Rows open the profile through openUserProfile, which receives this fragment so it
			// can choose the id from its type.
			mFollowAdapter2.setOnItemClickListener((adapter, view, position) -> onFollowItemClick(this, adapter, view, position));
		}
		return Unit.INSTANCE;
	}

	private final MineViewModel getMMineViewModel() {
		return this.mMineViewModel$delegate.getValue(this, FollowFragment.$$delegatedProperties[0]);
	}

	public final FollowAdapter getMFollowAdapter() {
		return (FollowAdapter)this.mFollowAdapter$delegate.getValue();
	}

	static {
		final MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(FollowFragment.class, "mMineViewModel", "getMMineViewModel()Lcom/talrolia/social/business/user/MineViewModel;", 0);
		$$delegatedProperties = new KProperty[] { property };
		Companion = new Companion(null);
	}
}
