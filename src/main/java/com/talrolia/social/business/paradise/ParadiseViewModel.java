/*
 * Exposes paradise actions to the UI as event-driven LiveData. Each post method pushes an input
 * into one EventLiveData. That EventLiveData was built from a function that turns the input into
 * the matching repository LiveData. The get...Result methods hand those same EventLiveData objects
 * to observers. The inner function classes read the outer repository field when they are invoked,
 * not when they are built.
 */
package com.talrolia.social.business.paradise;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.talrolia.social.business.entity.ParadiseAppreciate;
import com.talrolia.social.business.entity.ParadiseAudioInfo;
import com.talrolia.social.business.entity.ParadiseCreate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import qncx.external.common.base.EventLiveData;
import qncx.external.common.base.Resource;

public final class ParadiseViewModel extends AndroidViewModel {
    /**
     * Field initializers run before the constructor body, so the repository exists before the
     * EventLiveData functions are created.
     */
    private ParadiseRepository repository = new ParadiseRepositoryImpl();
    private final EventLiveData<ParadiseCreate, Resource<String>> createParadise;
    private final EventLiveData<Void, Resource<ParadiseAudioInfo>> audioProgress;
    private final EventLiveData<ParadiseAppreciate, Resource<String>> paradiseAppreciate;

    public final LiveData getAudioProgressResult() {
        return this.audioProgress;
    }

    public final LiveData getCreateParadiseResult() {
        return this.createParadise;
    }

    public final LiveData getParadiseAppreciateResult() {
        return this.paradiseAppreciate;
    }

    public final void postAudioProgress() {
        // The audio event carries no data, so null is posted as the Void input.
        this.audioProgress.postEvent(null);
    }

    public final void postCreateParadise( ParadiseCreate params) {
        this.createParadise.postEvent(params);
    }

    public final void postParadiseAppreciate(String amount,Long paradiseId) {
        // amount must be a decimal integer string: "10" becomes 10, while "1.5" or null makes
        // parseInt throw NumberFormatException on the caller's thread.
        this.paradiseAppreciate.postEvent(new ParadiseAppreciate(Integer.parseInt(amount),paradiseId));
    }

    public ParadiseViewModel( Application application) {
        super(application);


        this.createParadise = EventLiveData.of(new CreateParadiseLambda());

        this.audioProgress = EventLiveData.of(new AudioProgressLambda());

        this.paradiseAppreciate = EventLiveData.of(new ParadiseAppreciateLambda());
    }



     /**
      * Passes a posted ParadiseCreate to repository.createParadise. The Object overload casts the
      * input so Kotlin's Function1 calls can reach it.
      */
     final class CreateParadiseLambda extends Lambda implements Function1 {

        CreateParadiseLambda() {
            super(1);
        }

        public final LiveData invoke(ParadiseCreate input) {
            return repository.createParadise(input);
        }

        @Override
        public Object invoke(Object input) {
            return this.invoke((ParadiseCreate) input);
        }
    }

    /**
     * Ignores its Void input and asks the repository for a fresh progress LiveData.
     */
    final class AudioProgressLambda extends Lambda implements Function1 {

        AudioProgressLambda() {
            super(1);
        }

        public final LiveData invoke(Void unused) {
            return repository.getAudioProgress();
        }

        @Override
        public Object invoke(Object input) {
            return this.invoke((Void) input);
        }
    }

    final class ParadiseAppreciateLambda extends Lambda implements Function1 {

        ParadiseAppreciateLambda() {
            super(1);
        }

        public final LiveData invoke(ParadiseAppreciate input) {
            return repository.paradiseAppreciate(input);
        }

        @Override
        public Object invoke(Object input) {
            return this.invoke((ParadiseAppreciate) input);
        }
    }
}
