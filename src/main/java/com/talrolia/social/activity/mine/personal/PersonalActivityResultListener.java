/*
 * Lets one ActivityResultCallback class serve five screens: the constructor pairs a target object
 * with a type. Each result is cast to ActivityResult and handed to that type's static result
 * handler. The target must be an instance of the class the type selects, or the cast throws
 * ClassCastException.
 */
package com.talrolia.social.activity.mine.personal;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.talrolia.social.activity.square.EditDynamicActivity;
import com.talrolia.social.activity.square.SquareFragment;
import com.talrolia.social.activity.turntable.TurntableActivity;
import com.talrolia.social.activity.turntable.TurntableDataActivity;

/** Forwards an activity result to the owner selected by {@code type}. */
public final class PersonalActivityResultListener implements ActivityResultCallback {
	public final Object target;
	public final int type;

	@Override
	public final void onActivityResult(Object activityResult) {
		// Mapping: 0 PersonalActivity, 1 EditDynamicActivity, 2 SquareFragment, 3
		// TurntableActivity; any other value, negatives included, goes to TurntableDataActivity's
		// editor handler.
		switch (this.type) {
			default:
				TurntableDataActivity.onEditorResult((TurntableDataActivity) this.target, (ActivityResult)activityResult);
				break;
			case 3:
				TurntableActivity.onLauncherResult((TurntableActivity) this.target, (ActivityResult)activityResult);
				break;
			case 2:
				SquareFragment.onLauncherResult((SquareFragment) this.target, (ActivityResult)activityResult);
				break;
			case 1:
				EditDynamicActivity.onLauncherResult((EditDynamicActivity) this.target, (ActivityResult)activityResult);
				break;
			case 0:
				PersonalActivity.onLauncherResult((PersonalActivity) this.target, (ActivityResult)activityResult);
		}
	}
	
	
	public PersonalActivityResultListener (final Object target, final int type) {
		this.type = type;
		this.target = target;
	}
}
