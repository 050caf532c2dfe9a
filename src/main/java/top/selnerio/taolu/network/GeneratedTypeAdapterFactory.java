package top.selnerio.taolu.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import top.selnerio.taolu.network.classify.ClassifyNetModel;
import top.selnerio.taolu.network.classify.ClassifyResponse;
import top.selnerio.taolu.network.hotword.HotWordResponse;
import top.selnerio.taolu.network.message.Comment;
import top.selnerio.taolu.network.message.CommentMessage;
import top.selnerio.taolu.network.message.CommentMessageResponse2;
import top.selnerio.taolu.network.message.LikeMessageResponse2;
import top.selnerio.taolu.network.message.SystemMessage;
import top.selnerio.taolu.network.message.SystemMessageResponse2;
import top.selnerio.taolu.network.message.Template;

/**
 * Supplies a TypeAdapter for each listed model type by testing the requested raw class against a
 * fixed sequence of classes and asking the first match for its adapter through its static
 * typeAdapter(Gson) method. Gson calls create for each type it needs to convert, and a null return
 * tells Gson to try its other factories, so unlisted types keep Gson's own handling.
 */
public final class GeneratedTypeAdapterFactory extends AdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the raw class takes part in matching; the generic arguments of the requested type are
    // ignored.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom accepts the listed class and any subtype, and the first match returns, so
    // order decides the adapter when a class extends more than one listed type; e.g. a request for
    // AudioNetModelImpl passes the AudioNetModel check and gets the AudioNetModel adapter, whose
    // read builds AudioNetModelImpl instances.
    if (TypeAdaptedSettings.class.isAssignableFrom(rawType)) {
      // The cast to TypeAdapter<T> is unchecked; it relies on the matched class's adapter reading
      // and writing that class or its subtypes.
      return (TypeAdapter<T>) TypeAdaptedSettings.createTypeAdapter(gson);
    }
    if (AudioNetModel.class.isAssignableFrom(rawType)) {
      // Each call builds a new adapter object; Gson caches the adapter it gets per type, so this
      // normally runs once per type for a given Gson instance.
      return (TypeAdapter<T>) AudioNetModel.typeAdapter(gson);
    }
    if (BackgroundImageItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BackgroundImageItem.typeAdapter(gson);
    }
    if (BackgroundImageList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BackgroundImageList.typeAdapter(gson);
    }
    if (TemplateList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TemplateList.typeAdapter(gson);
    }
    // Types imported from the classify, hotword and message packages are matched exactly like the
    // ones in this package.
    if (ClassifyNetModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ClassifyNetModel.typeAdapter(gson);
    }
    if (ClassifyResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ClassifyResponse.typeAdapter(gson);
    }
    if (CommentMessageResponse2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CommentMessageResponse2.typeAdapter(gson);
    }
    if (TemplateResource.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TemplateResource.typeAdapter(gson);
    }
    if (TemplateListResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TemplateListResult.typeAdapter(gson);
    }
    if (HotWordResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HotWordResponse.typeAdapter(gson);
    }
    if (ContentList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ContentList.typeAdapter(gson);
    }
    if (ImageUrl.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ImageUrl.typeAdapter(gson);
    }
    if (IntroduceInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) IntroduceInfo.typeAdapter(gson);
    }
    if (LikeMessageResponse2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LikeMessageResponse2.typeAdapter(gson);
    }
    if (Comment.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Comment.typeAdapter(gson);
    }
    if (CommentMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CommentMessage.typeAdapter(gson);
    }
    if (Template.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Template.typeAdapter(gson);
    }
    if (MusicListResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MusicListResponse.typeAdapter(gson);
    }
    if (MusicItem2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MusicItem2.typeAdapter(gson);
    }
    if (MusicTagListResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MusicTagListResponse.typeAdapter(gson);
    }
    if (GroupInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GroupInfo.typeAdapter(gson);
    }
    if (RecordTemplateResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RecordTemplateResponse.typeAdapter(gson);
    }
    if (UserInfo2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserInfo2.typeAdapter(gson);
    }
    if (SignInResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignInResponse.typeAdapter(gson);
    }
    if (ItemWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ItemWrapper.typeAdapter(gson);
    }
    if (TemplateItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TemplateItem.typeAdapter(gson);
    }
    if (TemplateListResponse2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TemplateListResponse2.typeAdapter(gson);
    }
    if (IdResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) IdResponse.typeAdapter(gson);
    }
    if (SystemMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SystemMessage.typeAdapter(gson);
    }
    if (SystemMessageResponse2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SystemMessageResponse2.typeAdapter(gson);
    }
    if (MusicBgItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MusicBgItem.typeAdapter(gson);
    }
    // A new model needs both a check here and its static typeAdapter(Gson) method; a class without
    // a check falls through to the null return below.
    if (TemplateNetModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TemplateNetModel.typeAdapter(gson);
    }
    if (TemplateDetailResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TemplateDetailResponse.typeAdapter(gson);
    }
    if (CommentListResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CommentListResponse.typeAdapter(gson);
    }
    if (SimpleNetModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SimpleNetModel.typeAdapter(gson);
    }
    if (TemplateItemNetModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TemplateItemNetModel.typeAdapter(gson);
    }
    if (TemplateItemResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TemplateItemResponse.typeAdapter(gson);
    }
    if (TemplateListNetModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TemplateListNetModel.typeAdapter(gson);
    }
    if (UserLikedTemplatesResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserLikedTemplatesResponse.typeAdapter(gson);
    }
    if (UserTemplatesResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserTemplatesResponse.typeAdapter(gson);
    }
    if (ImageInfoNetModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ImageInfoNetModel.typeAdapter(gson);
    }
    if (UserListResponse3.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserListResponse3.typeAdapter(gson);
    }
    if (UserNetModel2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserNetModel2.typeAdapter(gson);
    }
    if (UserInfoResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserInfoResponse.typeAdapter(gson);
    }
    // Reached when no listed class matched, so Gson moves on to its next factory for this type.
    return null;
  }
}
