package top.selnerio.umeng;

public final class R {
    private R() {}
    public static final class id {
        private id() {}
        public static final int notification_bar_image=0x7f0801a4;
        public static final int notification_large_icon1=0x7f0801a5;
        public static final int notification_large_icon2=0x7f0801a6;
        public static final int notification_text=0x7f0801a9;
        public static final int notification_title=0x7f0801aa;
        public static final int progress_bar_parent=0x7f0801bb;
        public static final int root=0x7f0801ca;
        public static final int socialize_image_view=0x7f0801f3;
        public static final int socialize_text_view=0x7f0801f4;
        public static final int umeng_back=0x7f08025c;
        public static final int umeng_del=0x7f08025d;
        public static final int umeng_image_edge=0x7f08025e;
        public static final int umeng_share_btn=0x7f08025f;
        public static final int umeng_share_icon=0x7f080260;
        public static final int umeng_socialize_follow=0x7f080261;
        public static final int umeng_socialize_follow_check=0x7f080262;
        public static final int umeng_socialize_share_bottom_area=0x7f080263;
        public static final int umeng_socialize_share_edittext=0x7f080264;
        public static final int umeng_socialize_share_titlebar=0x7f080265;
        public static final int umeng_socialize_share_word_num=0x7f080266;
        public static final int umeng_socialize_titlebar=0x7f080267;
        public static final int umeng_title=0x7f080268;
        public static final int umeng_web_title=0x7f080269;
        public static final int upush_notification1=0x7f08026e;
        public static final int upush_notification2=0x7f08026f;
        public static final int webView=0x7f080279;
    }
    
    public static final class drawable {
        private drawable() {}
        public static final int umeng_socialize_back_icon=0x7f07016e;
        public static final int umeng_socialize_btn_bg=0x7f07016f;
        public static final int umeng_socialize_copy=0x7f070170;
        public static final int umeng_socialize_copyurl=0x7f070171;
        public static final int umeng_socialize_delete=0x7f070172;
        public static final int umeng_socialize_edit_bg=0x7f070173;
        public static final int umeng_socialize_fav=0x7f070174;
        public static final int umeng_socialize_menu_default=0x7f070175;
        public static final int umeng_socialize_more=0x7f070176;
        public static final int umeng_socialize_qq=0x7f070177;
        public static final int umeng_socialize_qzone=0x7f070178;
        public static final int umeng_socialize_share_music=0x7f070179;
        public static final int umeng_socialize_share_video=0x7f07017a;
        public static final int umeng_socialize_share_web=0x7f07017b;
        public static final int umeng_socialize_wechat=0x7f07017c;
        public static final int umeng_socialize_wxcircle=0x7f07017d;
    }
    
    public static final class style {
        private style() {}
        public static final int Theme_UMDefault=0x7f0f016f;
        public static final int umeng_socialize_popup_dialog=0x7f0f020c;
    }
    
    public static final class layout {
        private layout() {}
        public static final int socialize_share_menu_item=0x7f0b00ae;
        public static final int umeng_socialize_oauth_dialog=0x7f0b00b0;
        public static final int umeng_socialize_share=0x7f0b00b1;
        public static final int upush_bar_image_notification=0x7f0b00b2;
        public static final int upush_notification=0x7f0b00b3;
    }
    
    public static final class string {
        private string() {}
        public static final int app_name=0x7f0e002a;
        public static final int umeng_socialize_sharetodouban=0x7f0e00bb;
        public static final int umeng_socialize_sharetolinkin=0x7f0e00bc;
        public static final int umeng_socialize_sharetorenren=0x7f0e00bd;
        public static final int umeng_socialize_sharetosina=0x7f0e00be;
        public static final int umeng_socialize_sharetotencent=0x7f0e00bf;
        public static final int umeng_socialize_sharetotwitter=0x7f0e00c0;
    }
    
}
