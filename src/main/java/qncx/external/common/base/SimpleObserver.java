/*
 * Base LiveData observer that routes each Resource to one of four no-op hooks by its status;
 * subclasses override only the hooks they need.
 */
package qncx.external.common.base;

import androidx.lifecycle.Observer;

public class SimpleObserver<T> implements Observer<Resource<T>> {

    @Override
    public void onChanged(Resource<T> tResource) {
        // A null Resource or a status outside 0 to 3 calls no hook; e.g. status 2 fails the cancel
        // test and reaches onError.
        Integer status = tResource != null ? tResource.getStatus() : null;
        if (status == null || status != Resource.STATUS_CANCEL) {
            if (status == null || status != Resource.STATUS_ERROR) {
                if (status == null || status != Resource.STATUS_LOADING) {
                    if (status != null && status == Resource.STATUS_SUCCESS) {
                        onSuccess(tResource);
                    }
                } else {
                    onLoading(tResource);
                }
            } else {
                onError(tResource);
            }
        } else {
            onCancel(tResource);
        }
    }

    public void onSuccess(Resource<T> resource) {
    }

    public void onError(Resource<T> resource) {
    }

    public void onLoading(Resource<T> resource) {
    }

    public void onCancel(Resource<T> resource) {
    }
}
