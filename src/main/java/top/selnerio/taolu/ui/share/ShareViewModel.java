/*
 * Runs template delete and permission-update requests against TemplateApi and turns each into a
 * LiveData of Resource. Every call makes its own SingleLiveEvent, sets it to loading at once, runs
 * the request on an IO thread, delivers the outcome on the main thread, and hands the subscription
 * to register from BaseViewModel.
 */
package top.selnerio.taolu.ui.share;

import android.arch.lifecycle.LiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.network.RecordTemplateResponse;
import top.selnerio.taolu.network.TemplateApi;
import top.selnerio.youpeng_base.SingleLiveEvent;
import top.selnerio.youpeng_base.network.NetworkException;
import top.selnerio.youpeng_base.network.Resource;

public class ShareViewModel extends BaseViewModel {

  private final TemplateApi templateService;

  @Inject
  public ShareViewModel(TemplateApi templateService) {
    this.templateService = templateService;
  }

  /**
   * Must be called on the main thread, because setValue runs before the request starts. A response
   * with isSuccess false becomes an error holding the server message; a thrown failure becomes an
   * error holding the throwable's message.
   */
  public LiveData<Resource<Object>> delete(long id) {

    SingleLiveEvent<Resource<Object>> result = new SingleLiveEvent<>();
    result.setValue(Resource.loading(""));

    register(templateService
        .deleteTemplate(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RecordTemplateResponse>() {
          @Override
          public void accept(RecordTemplateResponse recordTemplateResponse) throws Exception {
            if (recordTemplateResponse.isSuccess()) {
              result.setValue(Resource.success(""));
            } else {
              result.setValue(Resource.error(recordTemplateResponse.getErrorMessage(), null));
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            result.setValue(Resource.error(throwable.getMessage(), null));
          }
        }));
    return result;
  }

  /**
   * Same flow as delete, but its errors carry exception objects: a failed response is wrapped in a
   * NetworkException with the server message, and thrown failures pass through unchanged.
   */
  public LiveData<Resource<Object>> updatePermission(long templateId, int permission) {
    SingleLiveEvent<Resource<Object>> result = new SingleLiveEvent<>();
    result.setValue(Resource.loading(null));
    register(templateService.updatePermission(templateId, permission)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<RecordTemplateResponse>() {
          @Override
          public void accept(RecordTemplateResponse recordTemplateResponse) throws Exception {
            if (recordTemplateResponse.isSuccess()) {
              result.setValue(Resource.success(""));
            } else {
              result.setValue(Resource.error(new NetworkException(recordTemplateResponse.getErrorMessage()), null));
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            result.setValue(Resource.error(throwable, null));
          }
        }));

    return result;
  }
}
