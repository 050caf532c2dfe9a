/*
 * Turns an inflated layout's root view into its data-binding object, and answers the reverse
 * lookups the binding framework asks of a mapper. Two static tables are filled once, when the
 * class loads: LAYOUT_IDS maps a root tag string to its layout resource id, and BR_NAMES maps a
 * numeric binding-variable id to its name. getDataBinder switches on the layout id and checks that
 * the root view's tag is exactly the expected layout/<name>_0 string. Only then does it build the
 * matching binding class; on a mismatch it throws the exception from invalidTag. getLayoutId and
 * convertBrIdToString only read the two tables, so the tables and the switch must list the same
 * layouts to agree.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;

import top.selnerio.taolu.R;
import top.selnerio.taolu.binding.BindPhoneBinding;
import top.selnerio.taolu.binding.ClassifyBindingImpl;
import top.selnerio.taolu.binding.CommentListBindingImpl;
import top.selnerio.taolu.binding.CommentMessageBindingImpl;
import top.selnerio.taolu.binding.CommentMessageListBindingImpl;
import top.selnerio.taolu.binding.CoverBindingImpl;
import top.selnerio.taolu.binding.CreateMoneyTransBindingImpl;
import top.selnerio.taolu.binding.CreateTemplateUserInfoBindingImpl;
import top.selnerio.taolu.binding.CurrentTimeBindingImpl;
import top.selnerio.taolu.binding.DeleteMessageBindingImpl;
import top.selnerio.taolu.binding.DownloadTemplateBindingImpl;
import top.selnerio.taolu.binding.EditTemplateBindingImpl;
import top.selnerio.taolu.binding.EmptyRefreshListBinding2;
import top.selnerio.taolu.binding.EmptyRefreshListBindingImpl;
import top.selnerio.taolu.binding.FragmentBgiBindingImpl;
import top.selnerio.taolu.binding.FragmentProfileBindingImpl;
import top.selnerio.taolu.binding.FragmentProfileDetailBindingImpl;
import top.selnerio.taolu.binding.FragmentUsersBindingImpl;
import top.selnerio.taolu.binding.IndexFragmentBindingImpl;
import top.selnerio.taolu.binding.ItemAcceptMessageBindingImpl;
import top.selnerio.taolu.binding.ItemBackgroundBindingImpl;
import top.selnerio.taolu.binding.ItemBgiTagBindingImpl;
import top.selnerio.taolu.binding.ItemClassifyBindingImpl;
import top.selnerio.taolu.binding.ItemClassifyDividerLeftBindingImpl;
import top.selnerio.taolu.binding.ItemClassifyDividerRightBindingImpl;
import top.selnerio.taolu.binding.ItemClassifyMyFavorateBindingImpl;
import top.selnerio.taolu.binding.ItemDraftBindingImpl;
import top.selnerio.taolu.binding.ItemEmptyProductBindingImpl;
import top.selnerio.taolu.binding.ItemHotSearchTagsBindingImpl;
import top.selnerio.taolu.binding.ItemIntroEmotionBindingImpl;
import top.selnerio.taolu.binding.ItemIntroImageBindingImpl;
import top.selnerio.taolu.binding.ItemIntroLeftTextBindingImpl;
import top.selnerio.taolu.binding.ItemIntroMusicBindingImpl;
import top.selnerio.taolu.binding.ItemIntroRightTextBindingImpl;
import top.selnerio.taolu.binding.ItemLoadMoreBindingImpl;
import top.selnerio.taolu.binding.ItemMyIntroTemplateBindingImpl;
import top.selnerio.taolu.binding.ItemMyProductBindingImpl;
import top.selnerio.taolu.binding.ItemOthersImageBindingImpl;
import top.selnerio.taolu.binding.ItemOthersMoneyPackageBindingImpl;
import top.selnerio.taolu.binding.ItemOthersOpenMoneyPackageBindingImpl;
import top.selnerio.taolu.binding.ItemOthersReceiveMoneyBindingImpl;
import top.selnerio.taolu.binding.ItemOthersSendMoneyBindingImpl;
import top.selnerio.taolu.binding.ItemProfileTabBindingImpl;
import top.selnerio.taolu.binding.ItemRecommendMessageBindingImpl;
import top.selnerio.taolu.binding.ItemSelfDeleteBindingImpl;
import top.selnerio.taolu.binding.ItemSelfEmotionBindingImpl;
import top.selnerio.taolu.binding.ItemSelfImageBindingImpl;
import top.selnerio.taolu.binding.ItemSelfMoneyPackageBindingImpl;
import top.selnerio.taolu.binding.ItemSelfOpenMoneyPackageBindingImpl;
import top.selnerio.taolu.binding.ItemSelfTextBindingImpl;
import top.selnerio.taolu.binding.ItemSelfTransMoneyBindingImpl;
import top.selnerio.taolu.binding.ItemSubCommentBindingImpl;
import top.selnerio.taolu.binding.ItemSubCommentDividerBindingImpl;
import top.selnerio.taolu.binding.ItemTemplateCommentBindingImpl;
import top.selnerio.taolu.binding.ItemTemplateDetailBindingImpl;
import top.selnerio.taolu.binding.ItemTemplateImageBindingImpl;
import top.selnerio.taolu.binding.ItemTemplateInfoBindingImpl;
import top.selnerio.taolu.binding.ItemTemplateLikeBindingImpl;
import top.selnerio.taolu.binding.ItemTheEndBindingImpl;
import top.selnerio.taolu.binding.ItemUnsupportBindingImpl;
import top.selnerio.taolu.binding.ItemUserListBindingImpl;
import top.selnerio.taolu.binding.MainFragmentBindingImpl;
import top.selnerio.taolu.binding.MessageItemBinding;
import top.selnerio.taolu.binding.MessageLikeItemBinding;
import top.selnerio.taolu.binding.MoneyPackageItemBinding;
import top.selnerio.taolu.binding.MusicBindingImpl;
import top.selnerio.taolu.binding.MusicPlayItemBinding;
import top.selnerio.taolu.binding.MusicTagSelectItemBinding;
import top.selnerio.taolu.binding.ProfileTemplateListBindingImpl;
import top.selnerio.taolu.binding.SearchBindingImpl;
import top.selnerio.taolu.binding.SearchEmptyBindingImpl;
import top.selnerio.taolu.binding.SearchHistoryBindingImpl;
import top.selnerio.taolu.binding.SearchHistoryTitleBindingImpl;
import top.selnerio.taolu.binding.SearchItemBinding;
import top.selnerio.taolu.binding.ShareDialogBinding;
import top.selnerio.taolu.binding.StudioBinding;
import top.selnerio.taolu.binding.SubCommentListBindingImpl;
import top.selnerio.taolu.binding.TemplateClickListenerEImpl;
import top.selnerio.taolu.binding.TemplateClickListenerFImpl;
import top.selnerio.taolu.binding.TemplateClickListenerNImpl;
import top.selnerio.taolu.binding.TemplateDetailBinding;
import top.selnerio.taolu.binding.TemplateDetailBinding2;
import top.selnerio.taolu.binding.TemplateItemBinding;
import top.selnerio.taolu.binding.TemplatePreviewFragmentBindingImpl;

/**
 * The app's binder mapper: it makes the binding class of each data-binding layout. The root view
 * of an inflated layout must carry the tag layout/<name>_0, which the binding classes also read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Tag-to-layout table that only getLayoutId reads. Keys are the full tag strings, not bare
   * layout names, so looking up "fragment_bgi" on its own misses and yields 0. The map is written
   * only in the static initializer below and only read after that. Every key here should also
   * appear as a case in getDataBinder; otherwise a tag resolves to a layout id for which the
   * switch returns null instead of a binding.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  /**
   * Binding-variable id to name table, read only by convertBrIdToString. SparseArray holds int
   * keys without boxing them. The keys are sparse: only the twelve ids put below exist, and any
   * other id, for example 4, reads back as null.
   */
  private static final SparseArray<String> BR_NAMES = new SparseArray<>();

  static {
    // Each entry pairs the tag string the root view carries with that layout's resource id, the
    // string being the layout file name wrapped as layout/<name>_0. HashMap.put replaces an
    // earlier value for the same key, so a tag entered twice would keep only the id from its last
    // put.
    LAYOUT_IDS.put("layout/dialog_share_product_0", R.layout.dialog_share_product);
    LAYOUT_IDS.put("layout/fragment_bgi_0", R.layout.fragment_bgi);
    LAYOUT_IDS.put("layout/fragment_bind_phone_0", R.layout.fragment_bind_phone);
    LAYOUT_IDS.put("layout/fragment_classify_0", R.layout.fragment_classify);
    LAYOUT_IDS.put("layout/fragment_comment_list_0", R.layout.fragment_comment_list);
    LAYOUT_IDS.put("layout/fragment_comment_message_0", R.layout.fragment_comment_message);
    LAYOUT_IDS.put("layout/fragment_covers_0", R.layout.fragment_covers);
    LAYOUT_IDS.put("layout/fragment_create_hint_0", R.layout.fragment_create_hint);
    LAYOUT_IDS.put("layout/fragment_create_money_package_0", R.layout.fragment_create_money_package);
    LAYOUT_IDS.put("layout/fragment_create_money_trans_0", R.layout.fragment_create_money_trans);
    LAYOUT_IDS.put("layout/fragment_create_template_user_info_0", R.layout.fragment_create_template_user_info);
    LAYOUT_IDS.put("layout/fragment_download_template_0", R.layout.fragment_download_template);
    LAYOUT_IDS.put("layout/fragment_edit_template_0", R.layout.fragment_edit_template);
    LAYOUT_IDS.put("layout/fragment_index_0", R.layout.fragment_index);
    LAYOUT_IDS.put("layout/fragment_like_message_0", R.layout.fragment_like_message);
    LAYOUT_IDS.put("layout/fragment_main_0", R.layout.fragment_main);
    LAYOUT_IDS.put("layout/fragment_make_intro_template_0", R.layout.fragment_make_intro_template);
    LAYOUT_IDS.put("layout/fragment_music_0", R.layout.fragment_music);
    LAYOUT_IDS.put("layout/fragment_profile_0", R.layout.fragment_profile);
    LAYOUT_IDS.put("layout/fragment_profile_detail_0", R.layout.fragment_profile_detail);
    LAYOUT_IDS.put("layout/fragment_profile_template_list_0", R.layout.fragment_profile_template_list);
    LAYOUT_IDS.put("layout/fragment_search_0", R.layout.fragment_search);
    LAYOUT_IDS.put("layout/fragment_sub_comment_list_0", R.layout.fragment_sub_comment_list);
    LAYOUT_IDS.put("layout/fragment_submit_0", R.layout.fragment_submit);
    LAYOUT_IDS.put("layout/fragment_system_message_0", R.layout.fragment_system_message);
    LAYOUT_IDS.put("layout/fragment_template_0", R.layout.fragment_template);
    LAYOUT_IDS.put("layout/fragment_template_preview_0", R.layout.fragment_template_preview);
    LAYOUT_IDS.put("layout/fragment_users_0", R.layout.fragment_users);
    // The item layouts continue the list. Insertion order has no effect on lookups, because a
    // HashMap keyed by string finds each tag no matter when it was put.
    LAYOUT_IDS.put("layout/item_accept_message_0", R.layout.item_accept_message);
    LAYOUT_IDS.put("layout/item_background_0", R.layout.item_background);
    LAYOUT_IDS.put("layout/item_bgi_tag_0", R.layout.item_bgi_tag);
    LAYOUT_IDS.put("layout/item_classify_0", R.layout.item_classify);
    LAYOUT_IDS.put("layout/item_classify_divider_left_0", R.layout.item_classify_divider_left);
    LAYOUT_IDS.put("layout/item_classify_divider_right_0", R.layout.item_classify_divider_right);
    LAYOUT_IDS.put("layout/item_classify_my_favorate_0", R.layout.item_classify_my_favorate);
    LAYOUT_IDS.put("layout/item_comment_message_0", R.layout.item_comment_message);
    LAYOUT_IDS.put("layout/item_cover_0", R.layout.item_cover);
    LAYOUT_IDS.put("layout/item_current_time_0", R.layout.item_current_time);
    LAYOUT_IDS.put("layout/item_delete_message_0", R.layout.item_delete_message);
    LAYOUT_IDS.put("layout/item_draft_0", R.layout.item_draft);
    LAYOUT_IDS.put("layout/item_empty_product_0", R.layout.item_empty_product);
    LAYOUT_IDS.put("layout/item_hot_search_tags_0", R.layout.item_hot_search_tags);
    LAYOUT_IDS.put("layout/item_intro_emotion_0", R.layout.item_intro_emotion);
    LAYOUT_IDS.put("layout/item_intro_image_0", R.layout.item_intro_image);
    LAYOUT_IDS.put("layout/item_intro_left_text_0", R.layout.item_intro_left_text);
    LAYOUT_IDS.put("layout/item_intro_music_0", R.layout.item_intro_music);
    LAYOUT_IDS.put("layout/item_intro_right_text_0", R.layout.item_intro_right_text);
    LAYOUT_IDS.put("layout/item_like_message_0", R.layout.item_like_message);
    LAYOUT_IDS.put("layout/item_load_more_0", R.layout.item_load_more);
    LAYOUT_IDS.put("layout/item_music_0", R.layout.item_music);
    LAYOUT_IDS.put("layout/item_music_tag_0", R.layout.item_music_tag);
    LAYOUT_IDS.put("layout/item_others_emotion_0", R.layout.item_others_emotion);
    LAYOUT_IDS.put("layout/item_others_image_0", R.layout.item_others_image);
    LAYOUT_IDS.put("layout/item_others_money_package_0", R.layout.item_others_money_package);
    LAYOUT_IDS.put("layout/item_others_open_money_package_0", R.layout.item_others_open_money_package);
    LAYOUT_IDS.put("layout/item_others_receive_money_0", R.layout.item_others_receive_money);
    LAYOUT_IDS.put("layout/item_others_send_money_0", R.layout.item_others_send_money);
    LAYOUT_IDS.put("layout/item_others_text_0", R.layout.item_others_text);
    LAYOUT_IDS.put("layout/item_profile_tab_0", R.layout.item_profile_tab);
    LAYOUT_IDS.put("layout/item_recommend_message_0", R.layout.item_recommend_message);
    LAYOUT_IDS.put("layout/item_refuse_message_0", R.layout.item_refuse_message);
    LAYOUT_IDS.put("layout/item_search_empty_0", R.layout.item_search_empty);
    LAYOUT_IDS.put("layout/item_search_history_0", R.layout.item_search_history);
    LAYOUT_IDS.put("layout/item_search_history_title_0", R.layout.item_search_history_title);
    LAYOUT_IDS.put("layout/item_search_result_0", R.layout.item_search_result);
    LAYOUT_IDS.put("layout/item_self_delete_0", R.layout.item_self_delete);
    LAYOUT_IDS.put("layout/item_self_emotion_0", R.layout.item_self_emotion);
    LAYOUT_IDS.put("layout/item_self_image_0", R.layout.item_self_image);
    LAYOUT_IDS.put("layout/item_self_money_package_0", R.layout.item_self_money_package);
    LAYOUT_IDS.put("layout/item_self_open_money_package_0", R.layout.item_self_open_money_package);
    LAYOUT_IDS.put("layout/item_self_receive_money_0", R.layout.item_self_receive_money);
    LAYOUT_IDS.put("layout/item_self_text_0", R.layout.item_self_text);
    LAYOUT_IDS.put("layout/item_self_trans_money_0", R.layout.item_self_trans_money);
    LAYOUT_IDS.put("layout/item_sub_comment_0", R.layout.item_sub_comment);
    LAYOUT_IDS.put("layout/item_sub_comment_divider_0", R.layout.item_sub_comment_divider);
    LAYOUT_IDS.put("layout/item_template_comment_0", R.layout.item_template_comment);
    LAYOUT_IDS.put("layout/item_template_hint_0", R.layout.item_template_hint);
    LAYOUT_IDS.put("layout/item_template_info_0", R.layout.item_template_info);
    LAYOUT_IDS.put("layout/item_template_like_0", R.layout.item_template_like);
    LAYOUT_IDS.put("layout/item_template_my_intro_template_0", R.layout.item_template_my_intro_template);
    LAYOUT_IDS.put("layout/item_template_my_product_0", R.layout.item_template_my_product);
    LAYOUT_IDS.put("layout/item_the_end_0", R.layout.item_the_end);
    LAYOUT_IDS.put("layout/item_unsupport_0", R.layout.item_unsupport);
    LAYOUT_IDS.put("layout/item_user_list_0", R.layout.item_user_list);
    // Id 0 maps to "_all", the name the data-binding library gives the id meaning that every
    // property changed. The other ids are matched only by number; nothing in this class checks
    // them against the binding classes, so an id left out here simply has no name.
    BR_NAMES.put(0, "_all");
    BR_NAMES.put(3, "presenter");
    BR_NAMES.put(11, "item");
    BR_NAMES.put(41, "detail");
    BR_NAMES.put(126, "template");
    BR_NAMES.put(173, "fragment");
    BR_NAMES.put(181, "user");
    BR_NAMES.put(182, "status");
    BR_NAMES.put(183, "holder");
    BR_NAMES.put(184, "viewState");
    BR_NAMES.put(185, "templateAuthor");
    BR_NAMES.put(186, "templateDetail");
  }

  /**
   * Takes no arguments and holds no instance state. Every answer comes from the static tables or
   * the switch, so all instances return the same results.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for a single root view. The tag is read once, then compared against the
   * exact string for the requested layout. Example: for R.layout.item_draft with a root tagged
   * "layout/item_draft_0", the case matches, equals holds and a new ItemDraftBindingImpl is
   * returned. The same layout id with a root tagged "layout/item_draft_1", or with no tag, reaches
   * invalidTag and throws IllegalArgumentException instead of returning a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // View.getTag() returns null when no tag was set. The tag is kept as Object, so the equals
    // checks below accept any tag type; a tag that is not a String just fails the match.
    final Object tag = view.getTag();
    // The case labels are R.layout fields, so they must be compile-time constants for this switch
    // to build. Each case either returns a new binding or throws, and none falls through into the
    // next.
    switch (layoutId) {
      case R.layout.dialog_share_product:
        // The literal stands on the left of equals, so a null tag yields false rather than a
        // NullPointerException. The null case then reaches the throw below with "Received: null"
        // in its message.
        if ("layout/dialog_share_product_0".equals(tag)) {
          // component goes straight to the binding constructor; this method neither checks nor
          // keeps it, and the given view becomes the root that the binding is built on.
          return new ShareDialogBinding(component, view);
        }
        // The throw is written here, with invalidTag only building the exception, so the compiler
        // can see the case ends and cannot continue into the fragment_bgi case below.
        throw invalidTag("dialog_share_product", tag);
      case R.layout.fragment_bgi:
        if ("layout/fragment_bgi_0".equals(tag)) {
          return new FragmentBgiBindingImpl(component, view);
        }
        throw invalidTag("fragment_bgi", tag);
      case R.layout.fragment_bind_phone:
        // Tags are compared with equals, not by reference, so a tag string built at runtime with
        // the same characters still matches this literal.
        if ("layout/fragment_bind_phone_0".equals(tag)) {
          return new BindPhoneBinding(component, view);
        }
        throw invalidTag("fragment_bind_phone", tag);
      case R.layout.fragment_classify:
        if ("layout/fragment_classify_0".equals(tag)) {
          return new ClassifyBindingImpl(component, view);
        }
        throw invalidTag("fragment_classify", tag);
      case R.layout.fragment_comment_list:
        if ("layout/fragment_comment_list_0".equals(tag)) {
          return new CommentListBindingImpl(component, view);
        }
        throw invalidTag("fragment_comment_list", tag);
      case R.layout.fragment_comment_message:
        if ("layout/fragment_comment_message_0".equals(tag)) {
          return new CommentMessageListBindingImpl(component, view);
        }
        throw invalidTag("fragment_comment_message", tag);
      case R.layout.fragment_covers:
        if ("layout/fragment_covers_0".equals(tag)) {
          // Binding class names do not always follow the layout name; fragment_covers builds
          // TemplateClickListenerNImpl. Which class each layout gets is recorded only in these
          // cases. Renaming a layout therefore means changing its case label, its tag literal, its
          // invalidTag name and its LAYOUT_IDS key together.
          return new TemplateClickListenerNImpl(component, view);
        }
        throw invalidTag("fragment_covers", tag);
      case R.layout.fragment_create_hint:
        if ("layout/fragment_create_hint_0".equals(tag)) {
          return new TemplateClickListenerFImpl(component, view);
        }
        throw invalidTag("fragment_create_hint", tag);
      case R.layout.fragment_create_money_package:
        if ("layout/fragment_create_money_package_0".equals(tag)) {
          return new TemplateClickListenerEImpl(component, view);
        }
        throw invalidTag("fragment_create_money_package", tag);
      case R.layout.fragment_create_money_trans:
        if ("layout/fragment_create_money_trans_0".equals(tag)) {
          return new CreateMoneyTransBindingImpl(component, view);
        }
        throw invalidTag("fragment_create_money_trans", tag);
      case R.layout.fragment_create_template_user_info:
        if ("layout/fragment_create_template_user_info_0".equals(tag)) {
          return new CreateTemplateUserInfoBindingImpl(component, view);
        }
        throw invalidTag("fragment_create_template_user_info", tag);
      case R.layout.fragment_download_template:
        if ("layout/fragment_download_template_0".equals(tag)) {
          return new DownloadTemplateBindingImpl(component, view);
        }
        throw invalidTag("fragment_download_template", tag);
      case R.layout.fragment_edit_template:
        if ("layout/fragment_edit_template_0".equals(tag)) {
          return new EditTemplateBindingImpl(component, view);
        }
        throw invalidTag("fragment_edit_template", tag);
      case R.layout.fragment_index:
        if ("layout/fragment_index_0".equals(tag)) {
          return new IndexFragmentBindingImpl(component, view);
        }
        throw invalidTag("fragment_index", tag);
      case R.layout.fragment_like_message:
        if ("layout/fragment_like_message_0".equals(tag)) {
          // fragment_like_message builds EmptyRefreshListBindingImpl, while
          // fragment_system_message further down builds EmptyRefreshListBinding2. Each layout id
          // still leads to exactly one class, chosen by its own case.
          return new EmptyRefreshListBindingImpl(component, view);
        }
        throw invalidTag("fragment_like_message", tag);
      case R.layout.fragment_main:
        if ("layout/fragment_main_0".equals(tag)) {
          return new MainFragmentBindingImpl(component, view);
        }
        throw invalidTag("fragment_main", tag);
      case R.layout.fragment_make_intro_template:
        if ("layout/fragment_make_intro_template_0".equals(tag)) {
          return new TemplateDetailBinding(component, view);
        }
        throw invalidTag("fragment_make_intro_template", tag);
      case R.layout.fragment_music:
        if ("layout/fragment_music_0".equals(tag)) {
          return new MusicBindingImpl(component, view);
        }
        throw invalidTag("fragment_music", tag);
      case R.layout.fragment_profile:
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw invalidTag("fragment_profile", tag);
      case R.layout.fragment_profile_detail:
        if ("layout/fragment_profile_detail_0".equals(tag)) {
          return new FragmentProfileDetailBindingImpl(component, view);
        }
        throw invalidTag("fragment_profile_detail", tag);
      case R.layout.fragment_profile_template_list:
        if ("layout/fragment_profile_template_list_0".equals(tag)) {
          return new ProfileTemplateListBindingImpl(component, view);
        }
        throw invalidTag("fragment_profile_template_list", tag);
      case R.layout.fragment_search:
        if ("layout/fragment_search_0".equals(tag)) {
          return new SearchBindingImpl(component, view);
        }
        throw invalidTag("fragment_search", tag);
      case R.layout.fragment_sub_comment_list:
        if ("layout/fragment_sub_comment_list_0".equals(tag)) {
          return new SubCommentListBindingImpl(component, view);
        }
        throw invalidTag("fragment_sub_comment_list", tag);
      case R.layout.fragment_submit:
        if ("layout/fragment_submit_0".equals(tag)) {
          return new StudioBinding(component, view);
        }
        throw invalidTag("fragment_submit", tag);
      case R.layout.fragment_system_message:
        if ("layout/fragment_system_message_0".equals(tag)) {
          // The tag literal and the name passed to invalidTag must both name
          // fragment_system_message. The literal decides the match, while the name only shapes the
          // error message, so a slip in the name alone would go unnoticed until a tag failed.
          return new EmptyRefreshListBinding2(component, view);
        }
        throw invalidTag("fragment_system_message", tag);
      case R.layout.fragment_template:
        if ("layout/fragment_template_0".equals(tag)) {
          return new TemplateDetailBinding2(component, view);
        }
        throw invalidTag("fragment_template", tag);
      case R.layout.fragment_template_preview:
        if ("layout/fragment_template_preview_0".equals(tag)) {
          return new TemplatePreviewFragmentBindingImpl(component, view);
        }
        throw invalidTag("fragment_template_preview", tag);
      case R.layout.fragment_users:
        if ("layout/fragment_users_0".equals(tag)) {
          return new FragmentUsersBindingImpl(component, view);
        }
        throw invalidTag("fragment_users", tag);
      // The item layouts below follow the same three-step shape: match the id, compare the tag,
      // then build the binding or throw.
      case R.layout.item_accept_message:
        if ("layout/item_accept_message_0".equals(tag)) {
          return new ItemAcceptMessageBindingImpl(component, view);
        }
        throw invalidTag("item_accept_message", tag);
      case R.layout.item_background:
        if ("layout/item_background_0".equals(tag)) {
          return new ItemBackgroundBindingImpl(component, view);
        }
        throw invalidTag("item_background", tag);
      case R.layout.item_bgi_tag:
        if ("layout/item_bgi_tag_0".equals(tag)) {
          return new ItemBgiTagBindingImpl(component, view);
        }
        throw invalidTag("item_bgi_tag", tag);
      case R.layout.item_classify:
        if ("layout/item_classify_0".equals(tag)) {
          return new ItemClassifyBindingImpl(component, view);
        }
        throw invalidTag("item_classify", tag);
      case R.layout.item_classify_divider_left:
        if ("layout/item_classify_divider_left_0".equals(tag)) {
          return new ItemClassifyDividerLeftBindingImpl(component, view);
        }
        throw invalidTag("item_classify_divider_left", tag);
      case R.layout.item_classify_divider_right:
        if ("layout/item_classify_divider_right_0".equals(tag)) {
          return new ItemClassifyDividerRightBindingImpl(component, view);
        }
        throw invalidTag("item_classify_divider_right", tag);
      case R.layout.item_classify_my_favorate:
        if ("layout/item_classify_my_favorate_0".equals(tag)) {
          return new ItemClassifyMyFavorateBindingImpl(component, view);
        }
        throw invalidTag("item_classify_my_favorate", tag);
      case R.layout.item_comment_message:
        if ("layout/item_comment_message_0".equals(tag)) {
          return new CommentMessageBindingImpl(component, view);
        }
        throw invalidTag("item_comment_message", tag);
      case R.layout.item_cover:
        if ("layout/item_cover_0".equals(tag)) {
          return new CoverBindingImpl(component, view);
        }
        throw invalidTag("item_cover", tag);
      case R.layout.item_current_time:
        if ("layout/item_current_time_0".equals(tag)) {
          return new CurrentTimeBindingImpl(component, view);
        }
        throw invalidTag("item_current_time", tag);
      case R.layout.item_delete_message:
        if ("layout/item_delete_message_0".equals(tag)) {
          return new DeleteMessageBindingImpl(component, view);
        }
        throw invalidTag("item_delete_message", tag);
      case R.layout.item_draft:
        if ("layout/item_draft_0".equals(tag)) {
          return new ItemDraftBindingImpl(component, view);
        }
        throw invalidTag("item_draft", tag);
      case R.layout.item_empty_product:
        if ("layout/item_empty_product_0".equals(tag)) {
          return new ItemEmptyProductBindingImpl(component, view);
        }
        throw invalidTag("item_empty_product", tag);
      case R.layout.item_hot_search_tags:
        if ("layout/item_hot_search_tags_0".equals(tag)) {
          return new ItemHotSearchTagsBindingImpl(component, view);
        }
        throw invalidTag("item_hot_search_tags", tag);
      case R.layout.item_intro_emotion:
        if ("layout/item_intro_emotion_0".equals(tag)) {
          return new ItemIntroEmotionBindingImpl(component, view);
        }
        throw invalidTag("item_intro_emotion", tag);
      case R.layout.item_intro_image:
        if ("layout/item_intro_image_0".equals(tag)) {
          return new ItemIntroImageBindingImpl(component, view);
        }
        throw invalidTag("item_intro_image", tag);
      case R.layout.item_intro_left_text:
        if ("layout/item_intro_left_text_0".equals(tag)) {
          return new ItemIntroLeftTextBindingImpl(component, view);
        }
        throw invalidTag("item_intro_left_text", tag);
      case R.layout.item_intro_music:
        if ("layout/item_intro_music_0".equals(tag)) {
          return new ItemIntroMusicBindingImpl(component, view);
        }
        throw invalidTag("item_intro_music", tag);
      case R.layout.item_intro_right_text:
        if ("layout/item_intro_right_text_0".equals(tag)) {
          return new ItemIntroRightTextBindingImpl(component, view);
        }
        throw invalidTag("item_intro_right_text", tag);
      case R.layout.item_like_message:
        if ("layout/item_like_message_0".equals(tag)) {
          return new MessageLikeItemBinding(component, view);
        }
        throw invalidTag("item_like_message", tag);
      case R.layout.item_load_more:
        if ("layout/item_load_more_0".equals(tag)) {
          return new ItemLoadMoreBindingImpl(component, view);
        }
        throw invalidTag("item_load_more", tag);
      case R.layout.item_music:
        if ("layout/item_music_0".equals(tag)) {
          return new MusicPlayItemBinding(component, view);
        }
        throw invalidTag("item_music", tag);
      case R.layout.item_music_tag:
        if ("layout/item_music_tag_0".equals(tag)) {
          return new MusicTagSelectItemBinding(component, view);
        }
        throw invalidTag("item_music_tag", tag);
      case R.layout.item_others_emotion:
        if ("layout/item_others_emotion_0".equals(tag)) {
          return new ItemTemplateImageBindingImpl(component, view);
        }
        throw invalidTag("item_others_emotion", tag);
      case R.layout.item_others_image:
        if ("layout/item_others_image_0".equals(tag)) {
          return new ItemOthersImageBindingImpl(component, view);
        }
        throw invalidTag("item_others_image", tag);
      case R.layout.item_others_money_package:
        if ("layout/item_others_money_package_0".equals(tag)) {
          return new ItemOthersMoneyPackageBindingImpl(component, view);
        }
        throw invalidTag("item_others_money_package", tag);
      case R.layout.item_others_open_money_package:
        if ("layout/item_others_open_money_package_0".equals(tag)) {
          return new ItemOthersOpenMoneyPackageBindingImpl(component, view);
        }
        throw invalidTag("item_others_open_money_package", tag);
      case R.layout.item_others_receive_money:
        if ("layout/item_others_receive_money_0".equals(tag)) {
          return new ItemOthersReceiveMoneyBindingImpl(component, view);
        }
        throw invalidTag("item_others_receive_money", tag);
      case R.layout.item_others_send_money:
        if ("layout/item_others_send_money_0".equals(tag)) {
          return new ItemOthersSendMoneyBindingImpl(component, view);
        }
        throw invalidTag("item_others_send_money", tag);
      case R.layout.item_others_text:
        if ("layout/item_others_text_0".equals(tag)) {
          // A class name says nothing reliable about its layout; item_others_text builds
          // TemplateItemBinding. To find the layout a binding class belongs to, read these cases
          // rather than the class name.
          return new TemplateItemBinding(component, view);
        }
        throw invalidTag("item_others_text", tag);
      case R.layout.item_profile_tab:
        if ("layout/item_profile_tab_0".equals(tag)) {
          return new ItemProfileTabBindingImpl(component, view);
        }
        throw invalidTag("item_profile_tab", tag);
      case R.layout.item_recommend_message:
        if ("layout/item_recommend_message_0".equals(tag)) {
          return new ItemRecommendMessageBindingImpl(component, view);
        }
        throw invalidTag("item_recommend_message", tag);
      case R.layout.item_refuse_message:
        if ("layout/item_refuse_message_0".equals(tag)) {
          // item_refuse_message builds MessageItemBinding. Because the class is picked by layout
          // id, two layouts could share one class only if both cases named it, and no class
          // appears in more than one case here.
          return new MessageItemBinding(component, view);
        }
        throw invalidTag("item_refuse_message", tag);
      case R.layout.item_search_empty:
        if ("layout/item_search_empty_0".equals(tag)) {
          return new SearchEmptyBindingImpl(component, view);
        }
        throw invalidTag("item_search_empty", tag);
      case R.layout.item_search_history:
        if ("layout/item_search_history_0".equals(tag)) {
          return new SearchHistoryBindingImpl(component, view);
        }
        throw invalidTag("item_search_history", tag);
      case R.layout.item_search_history_title:
        if ("layout/item_search_history_title_0".equals(tag)) {
          return new SearchHistoryTitleBindingImpl(component, view);
        }
        throw invalidTag("item_search_history_title", tag);
      case R.layout.item_search_result:
        if ("layout/item_search_result_0".equals(tag)) {
          return new SearchItemBinding(component, view);
        }
        throw invalidTag("item_search_result", tag);
      case R.layout.item_self_delete:
        if ("layout/item_self_delete_0".equals(tag)) {
          return new ItemSelfDeleteBindingImpl(component, view);
        }
        throw invalidTag("item_self_delete", tag);
      case R.layout.item_self_emotion:
        if ("layout/item_self_emotion_0".equals(tag)) {
          return new ItemSelfEmotionBindingImpl(component, view);
        }
        throw invalidTag("item_self_emotion", tag);
      case R.layout.item_self_image:
        if ("layout/item_self_image_0".equals(tag)) {
          return new ItemSelfImageBindingImpl(component, view);
        }
        throw invalidTag("item_self_image", tag);
      case R.layout.item_self_money_package:
        if ("layout/item_self_money_package_0".equals(tag)) {
          return new ItemSelfMoneyPackageBindingImpl(component, view);
        }
        throw invalidTag("item_self_money_package", tag);
      case R.layout.item_self_open_money_package:
        if ("layout/item_self_open_money_package_0".equals(tag)) {
          return new ItemSelfOpenMoneyPackageBindingImpl(component, view);
        }
        throw invalidTag("item_self_open_money_package", tag);
      case R.layout.item_self_receive_money:
        if ("layout/item_self_receive_money_0".equals(tag)) {
          // item_self_receive_money builds MoneyPackageItemBinding, while
          // item_others_receive_money above builds ItemOthersReceiveMoneyBindingImpl. The self and
          // others variants are separate layouts with separate cases and tags.
          return new MoneyPackageItemBinding(component, view);
        }
        throw invalidTag("item_self_receive_money", tag);
      case R.layout.item_self_text:
        if ("layout/item_self_text_0".equals(tag)) {
          return new ItemSelfTextBindingImpl(component, view);
        }
        throw invalidTag("item_self_text", tag);
      case R.layout.item_self_trans_money:
        if ("layout/item_self_trans_money_0".equals(tag)) {
          return new ItemSelfTransMoneyBindingImpl(component, view);
        }
        throw invalidTag("item_self_trans_money", tag);
      case R.layout.item_sub_comment:
        if ("layout/item_sub_comment_0".equals(tag)) {
          return new ItemSubCommentBindingImpl(component, view);
        }
        throw invalidTag("item_sub_comment", tag);
      case R.layout.item_sub_comment_divider:
        if ("layout/item_sub_comment_divider_0".equals(tag)) {
          return new ItemSubCommentDividerBindingImpl(component, view);
        }
        throw invalidTag("item_sub_comment_divider", tag);
      case R.layout.item_template_comment:
        if ("layout/item_template_comment_0".equals(tag)) {
          return new ItemTemplateCommentBindingImpl(component, view);
        }
        throw invalidTag("item_template_comment", tag);
      case R.layout.item_template_hint:
        if ("layout/item_template_hint_0".equals(tag)) {
          // item_template_hint builds ItemTemplateDetailBindingImpl. When adding a layout, copy
          // this case as a unit: its tag literal must equal the key put for the same layout in
          // LAYOUT_IDS, or getLayoutId and this method will disagree.
          return new ItemTemplateDetailBindingImpl(component, view);
        }
        throw invalidTag("item_template_hint", tag);
      case R.layout.item_template_info:
        if ("layout/item_template_info_0".equals(tag)) {
          return new ItemTemplateInfoBindingImpl(component, view);
        }
        throw invalidTag("item_template_info", tag);
      case R.layout.item_template_like:
        if ("layout/item_template_like_0".equals(tag)) {
          return new ItemTemplateLikeBindingImpl(component, view);
        }
        throw invalidTag("item_template_like", tag);
      case R.layout.item_template_my_intro_template:
        if ("layout/item_template_my_intro_template_0".equals(tag)) {
          return new ItemMyIntroTemplateBindingImpl(component, view);
        }
        throw invalidTag("item_template_my_intro_template", tag);
      case R.layout.item_template_my_product:
        if ("layout/item_template_my_product_0".equals(tag)) {
          return new ItemMyProductBindingImpl(component, view);
        }
        throw invalidTag("item_template_my_product", tag);
      case R.layout.item_the_end:
        if ("layout/item_the_end_0".equals(tag)) {
          return new ItemTheEndBindingImpl(component, view);
        }
        throw invalidTag("item_the_end", tag);
      case R.layout.item_unsupport:
        if ("layout/item_unsupport_0".equals(tag)) {
          return new ItemUnsupportBindingImpl(component, view);
        }
        throw invalidTag("item_unsupport", tag);
      case R.layout.item_user_list:
        if ("layout/item_user_list_0".equals(tag)) {
          // Last case. Any layout id not named above falls out of the switch to the return below.
          return new ItemUserListBindingImpl(component, view);
        }
        throw invalidTag("item_user_list", tag);
    }
    // Reached only for a layout id with no case here. Returning null for it differs from a known
    // layout whose root carries the wrong tag, which throws.
    return null;
  }

  /**
   * No layout of the app has a merge root, so there is never more than one root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Ignores both views and layoutId and always returns null, so a multi-root layout gets no
    // binding through this mapper.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout resource id, using only LAYOUT_IDS. It returns 0
   * both for a null tag and for an unknown one. Android resource ids are never 0, so 0 cannot be
   * confused with a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 at once, without touching the table.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is null when the tag is absent. Example: "layout/fragment_music_0" gives
    // R.layout.fragment_music, while "fragment_music" without prefix and suffix gives null.
    Integer id = LAYOUT_IDS.get(tag);
    // Unboxing happens only after the null test, because unboxing a null Integer would throw
    // NullPointerException.
    return id == null ? 0 : id;
  }

  /**
   * Maps a binding-variable id to its name by reading BR_NAMES alone; no other state takes part.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, and it throws nothing for unknown ids.
    // For example, 0 gives "_all", 186 gives "templateDetail" and 2 gives null.
    return BR_NAMES.get(localId);
  }

  /**
   * Builds, but does not throw, the exception for a root whose tag does not match its layout. Each
   * case in getDataBinder throws what this returns, so that case ends there.
   */
  private static IllegalArgumentException invalidTag(String layout, Object tag) {
    // The message quotes the bare layout name and the tag as received. String concatenation prints
    // a null tag as "null" and any other object through its toString.
    return new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
  }
}
