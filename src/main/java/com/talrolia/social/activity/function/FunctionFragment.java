/*
 * Drives the tools screen. initView creates the TopicViewModel, picks which of two body layouts to
 * show, and subscribes to the reward result. It also wires each button to an activity launch, the
 * anime overlay or sign-in. Sign-in state lives in isSign, which starts false and is set true only
 * when the view model reports a successful reward post; both sign buttons read it to choose
 * between an already-signed prompt and posting a new reward. FunctionClickListener reaches the
 * private handlers through the public static entry points. The view model must be set at the start
 * of initView, before any handler or observer reads it.
 */
package com.talrolia.social.activity.function;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.gyf.immersionbar.ImmersionBar;
import com.talrolia.social.R;
import com.talrolia.social.activity.personality.PersonalityActivity;
import com.talrolia.social.activity.purse.DigGoldCoinsActivity;
import com.talrolia.social.activity.function.anime.AnimeFragment;
import com.talrolia.social.activity.search.SearchActivity;
import com.talrolia.social.activity.turntable.TurntableActivity;
import com.talrolia.social.business.entity.GiveRewards;
import com.talrolia.social.business.topic.TopicViewModel;
import com.talrolia.social.databinding.FragmentFunctionBinding;
import com.talrolia.social.utils.PublicMethodKt;
import com.talrolia.social.widget.dialog.SignDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import qncx.external.common.base.BaseFragment;
import qncx.external.common.base.Resource;
import qncx.external.common.base.SimpleObserver;
import qncx.external.common.utils.ComponentsKt;
import qncx.external.common.widget.dialog.BaseDialog;
import qncx.external.common.widget.dialog.PromptDialog;

import kotlin.Unit;
import com.hjq.toast.Toaster;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.AppUtils;

public final class FunctionFragment extends BaseFragment<FragmentFunctionBinding> {

	/**
	 * Backed by Delegates.notNull, so reading mTopicViewModel before setMTopicViewModel throws
	 * IllegalStateException.
	 */
	private final ReadWriteProperty mTopicViewModel$delegate;
	/**
	 * Property reference handed to the delegate on each get and set; index 0 is mTopicViewModel.
	 */
	static final KProperty[] $$delegatedProperties = new KProperty[]{new MutablePropertyReference1Impl(FunctionFragment.class, "mTopicViewModel", "getMTopicViewModel()Lcom/talrolia/social/business/topic/TopicViewModel;", 0)};

	/**
	 * True once a reward post succeeds during this fragment instance. Nothing in this class resets
	 * or restores it.
	 */
	private boolean isSign;

	public FunctionFragment() {
		this.mTopicViewModel$delegate = Delegates.INSTANCE.notNull();
	}

	// Entry points used by FunctionClickListener.
	public static void openTurntable(FunctionFragment fragment, View view) {
		handleTurntableClick(fragment, view);
	}

	public static void signIn(FunctionFragment fragment, View view) {
		handleSignClick(fragment, view);
	}

	public static void hideInfoBody(FunctionFragment fragment, View view) {
		handleCloseClick(fragment, view);
	}

	// Shows a notice when already signed in today, otherwise claims the sign-in reward.
	private static final void handleSignClick(FunctionFragment this$0, View view) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		// Already signed: shows the prompt whose listener fills in its message, on a transaction
		// from the host activity's support fragment manager.
		if (this$0.isSign) {
			BaseDialog dialog = new PromptDialog().setConfirmListener(new SignedTodayPrompt());
			FragmentActivity activity = this$0.getActivity();
			FragmentManager supportFragmentManager;
			FragmentTransaction transaction;
			if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
				transaction = supportFragmentManager.beginTransaction();
			} else {
				transaction = null;
			}
			// With no attached activity the transaction is null, and this check throws instead of
			// showing the dialog.
			Intrinsics.checkNotNull(transaction);
			dialog.onShow(transaction);
			return;
		}
		// Builds a reward of 0 gold and 5 liveness, tagged with source sign and type
		// livenessAndGold. The outcome arrives through the getGiveRewardsResult observer
		// registered in initView.
		GiveRewards rewards = new GiveRewards();
		rewards.setAmount(0);
		rewards.setLivenessAmount(5);
		rewards.setRemark("签到奖励");
		rewards.setSource("sign");
		rewards.setType("livenessAndGold");
		this$0.getMTopicViewModel().postGiveRewards(rewards);
	}

	@Override
	public CreationExtras getDefaultViewModelCreationExtras() {
		// Hands no creation extras to view-model factories that read them.
		return CreationExtras.Empty.INSTANCE;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_function;
	}

	@Override
	public Object initView(Continuation continuation) {
		// Must run first, because the handlers and the observer below all read the view model
		// through the notNull delegate.
		setMTopicViewModel(new ViewModelProvider(this).get(TopicViewModel.class));
		// Has ImmersionBar treat newToolbar as the title bar, so it is laid out clear of the
		// status bar.
		ImmersionBar.setTitleBar(this, new View[]{getMBinding().newToolbar});
		ImageView personBtn = getMBinding().personBtn;
		Intrinsics.checkNotNullExpressionValue(personBtn, "mBinding.personBtn");
		// Each handler is a Function1 whose bridge invoke(Object) casts the argument to View and
		// returns Unit. The plain and "1" variant of each button get the same action.
		PublicMethodKt.clickIsLogin(personBtn, new Function1() {
			public Unit invoke(Object o) {
				this.invoke((View) o);
				return Unit.INSTANCE;
			}

				   public final void invoke(View it) {
					   Intrinsics.checkNotNullParameter(it, "it");
					   FunctionFragment.this.startActivity(
							   ComponentsKt.getIntent(Reflection.getOrCreateKotlinClass(PersonalityActivity.class)));
				   }
			   }
		);
		ImageView personBtn1 = getMBinding().personBtn1;
		Intrinsics.checkNotNullExpressionValue(personBtn1, "mBinding.personBtn1");
		PublicMethodKt.clickIsLogin(personBtn1, new Function1() {
			public Unit invoke(Object o) {
				this.invoke((View) o);
				return Unit.INSTANCE;
			}

				   public final void invoke(View it) {
					   Intrinsics.checkNotNullParameter(it, "it");
					   FunctionFragment.this.startActivity(
							   ComponentsKt.getIntent(Reflection.getOrCreateKotlinClass(PersonalityActivity.class)));
				   }
			   }
		);
		ImageView comicsBtn = getMBinding().comicsBtn;
		Intrinsics.checkNotNullExpressionValue(comicsBtn, "mBinding.comicsBtn");
		PublicMethodKt.clickIsLogin(comicsBtn, new Function1() {
			public Unit invoke(Object o) {
				this.invoke((View) o);
				return Unit.INSTANCE;
			}

				   public final void invoke(View it) {
					   Intrinsics.checkNotNullParameter(it, "it");
					   // Opens the anime overlay instead of starting an activity.
					   FunctionFragment.this.showAnime();
				   }
			   }
		);
		ImageView comicsBtn1 = getMBinding().comicsBtn1;
		Intrinsics.checkNotNullExpressionValue(comicsBtn1, "mBinding.comicsBtn1");
		PublicMethodKt.clickIsLogin(comicsBtn1, new Function1() {
			public Unit invoke(Object o) {
				this.invoke((View) o);
				return Unit.INSTANCE;
			}

				   public final void invoke(View it) {
					   Intrinsics.checkNotNullParameter(it, "it");
					   FunctionFragment.this.showAnime();
				   }
			   }
		);
		ImageView digGoldCoins = getMBinding().digGoldCoins;
		Intrinsics.checkNotNullExpressionValue(digGoldCoins, "mBinding.digGoldCoins");
		PublicMethodKt.clickIsLogin(digGoldCoins, new Function1() {
			public Unit invoke(Object o) {
				this.invoke((View) o);
				return Unit.INSTANCE;
			}

				   public final void invoke(View it) {
					   Intrinsics.checkNotNullParameter(it, "it");
					   FunctionFragment.this.startActivity(
							   ComponentsKt.getIntent(Reflection.getOrCreateKotlinClass(DigGoldCoinsActivity.class)));
				   }
			   }
		);
		ImageView digGoldCoins1 = getMBinding().digGoldCoins1;
		Intrinsics.checkNotNullExpressionValue(digGoldCoins1, "mBinding.digGoldCoins1");
		PublicMethodKt.clickIsLogin(digGoldCoins1, new Function1() {
			public Unit invoke(Object o) {
				this.invoke((View) o);
				return Unit.INSTANCE;
			}

				   public final void invoke(View it) {
					   Intrinsics.checkNotNullParameter(it, "it");
					   FunctionFragment.this.startActivity(
							   ComponentsKt.getIntent(Reflection.getOrCreateKotlinClass(DigGoldCoinsActivity.class)));
				   }
			   }
		);
		ImageView turntable = getMBinding().turntable;
		Intrinsics.checkNotNullExpressionValue(turntable, "mBinding.turntable");
		PublicMethodKt.clickIsLogin(turntable, new Function1() {
			public Unit invoke(Object o) {
				this.invoke((View) o);
				return Unit.INSTANCE;
			}

				   public final void invoke(View it) {
					   Intrinsics.checkNotNullParameter(it, "it");
					   FunctionFragment.this.startActivity(
							   ComponentsKt.getIntent(Reflection.getOrCreateKotlinClass(TurntableActivity.class)));
				   }
			   }
		);
		ImageView searchBtn = getMBinding().searchBtn;
		Intrinsics.checkNotNullExpressionValue(searchBtn, "mBinding.searchBtn");
		PublicMethodKt.clickIsLogin(searchBtn, new Function1() {
			public Unit invoke(Object o) {
				this.invoke((View) o);
				return Unit.INSTANCE;
			}

				   public final void invoke(View it) {
					   Intrinsics.checkNotNullParameter(it, "it");
								// Opens search with the mode string USER, using the base
								// fragment's context.
								SearchActivity.Companion.start(FunctionFragment.this.getMContext(), "USER");
				   }
			   }
		);
		// Only one of the two layouts is shown, depending on the running package.
		View body;
		// body1 is shown when the two values match, body otherwise, and the other one is hidden.
		if (Intrinsics.areEqual(AppUtils.getAppPackageName(), this.getResources().getString(R.string.platform_packName))) {
			this.getMBinding().body1.setVisibility(View.VISIBLE);
			body = getMBinding().body;
			body.setVisibility(View.GONE);
		} else {
			getMBinding().body.setVisibility(View.VISIBLE);
			body = getMBinding().body1;
			body.setVisibility(View.GONE);
		}

		// Index 0 makes videoBtn open TurntableActivity, the same target as the turntable button.
		getMBinding().videoBtn.setOnClickListener(new FunctionClickListener(this, 0));

		getMBinding().time.setSelected(true);

		// Index 1 hides infoBody, which nothing in this class shows again.
		getMBinding().close.setOnClickListener(new FunctionClickListener(this, 1));

		getMTopicViewModel().getGiveRewardsResult().observe(this, new SimpleObserver<String>() {
			@Override
			public void onSuccess(Resource<String> t) {
				super.onSuccess(t);
				// Setting isSign here makes the next tap on either sign button show the
				// already-signed prompt instead of posting again. A failure leaves it false, so
				// the user can retry.
				FunctionFragment.this.setSign(true);
				BaseDialog dialog = new SignDialog();
				FragmentManager mFragmentManager = FunctionFragment.this.getChildFragmentManager();
				mFragmentManager.getClass();
				// The success dialog goes through the child fragment manager, while the
				// already-signed prompt uses the activity's manager.
				dialog.onShow(mFragmentManager.beginTransaction());
			}

			@Override
			public void onError(Resource<String> t) {
				super.onError(t);
				Throwable throwable;
				String errorMsg = "奖励发放失败！";
				// Falls back to the default text when the resource, its throwable or the
				// throwable's message is null. For example, a throwable with message "timeout"
				// shows "timeout".
				if (t != null && (throwable = t.getThrowable()) != null && (throwable.getMessage()) != null) {
					errorMsg = throwable.getMessage();
				}

				Toaster.show(errorMsg);
			}
		});
		ImageView signBtn = getMBinding().signBtn;
		Intrinsics.checkNotNullExpressionValue(signBtn, "mBinding.signBtn");
		PublicMethodKt.clickIsLogin(signBtn, new Function1() {
			public Unit invoke(Object o) {
				Unit result = null;

				Intrinsics.checkNotNullParameter((View) o, "it");
				PublicMethodKt.getUserInfo();

				// Makes the same decision as handleSignClick, repeated inline: show the
				// already-signed prompt, or post 0 gold and 5 liveness.
				if (FunctionFragment.this.isSign()) {
					BaseDialog dialog = new PromptDialog().setConfirmListener(new SignedTodayPrompt());
					FragmentManager fragmentManager = null;
					FragmentActivity activity = FunctionFragment.this.getActivity();
					if (activity != null) {
						fragmentManager = activity.getSupportFragmentManager();
					}

					fragmentManager.getClass();
					dialog.onShow(fragmentManager.beginTransaction());
					result = Unit.INSTANCE;
				} else {
					GiveRewards rewards = new GiveRewards();
					rewards.setAmount(0);
					rewards.setLivenessAmount(5);
					rewards.setRemark("签到奖励");
					rewards.setSource("sign");
					rewards.setType("livenessAndGold");
					FunctionFragment.this.getMTopicViewModel().postGiveRewards(rewards);
					result = Unit.INSTANCE;
				}

				// Both branches return Unit, as the Function1 contract expects here.
				return result;
			}
		});
		// Index 2 routes signBtn1 to handleSignClick, so both sign buttons share isSign and post
		// the same reward.
		getMBinding().signBtn1.setOnClickListener(new FunctionClickListener(this, 2));
		return Unit.INSTANCE;
	}

	/** The cartoon converter ("comics"), shown over the tools screen; back leaves it. */
	private void showAnime() {
		// Uses the parent fragment manager and android.R.id.content, so the new fragment goes into
		// the activity's root content view rather than into this fragment's layout.
		// addToBackStack(null) records the transaction without a name.
		getParentFragmentManager().beginTransaction().add(android.R.id.content, new AnimeFragment()).addToBackStack(null).commit();
	}

	private static final void handleTurntableClick(FunctionFragment this$0, View view) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.startActivity(ComponentsKt.getIntent(Reflection.getOrCreateKotlinClass(TurntableActivity.class)));
	}

	private static final void handleCloseClick(FunctionFragment this$0, View view) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		// GONE removes infoBody from layout, so the views around it take back its space.
		this$0.getMBinding().infoBody.setVisibility(View.GONE);
	}

	public final TopicViewModel getMTopicViewModel() {
		// Throws if initView has not yet set the view model.
		return (TopicViewModel) this.mTopicViewModel$delegate.getValue(this, $$delegatedProperties[0]);
	}

	public final boolean isSign() {
		return this.isSign;
	}

	public final void setMTopicViewModel(TopicViewModel viewModel) {
		// Rejects null, matching the non-null delegate.
		Intrinsics.checkNotNullParameter(viewModel, "<set-?>");

		this.mTopicViewModel$delegate.setValue(this, $$delegatedProperties[0], viewModel);
	}

	public final void setSign(boolean isSign) {
		this.isSign = isSign;
	}
}
