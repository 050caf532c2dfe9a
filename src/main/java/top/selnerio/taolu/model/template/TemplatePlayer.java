/*
 * Turns bracketed names in text into inline emoji images read from the app's assets under emoji.
 * findEmojiTokens finds each [name] run with a regex and records where it sits. buildEmojiText
 * lists the emoji folder once, then for each token whose name.png exists it decodes the bitmap and
 * lays an ImageSpan over the bracketed text. The characters themselves are left unchanged.
 */
package top.selnerio.taolu.model.template;

import android.app.Application;
import android.arch.persistence.room.Ignore;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 帮助为文本添加表情图片.
 * 目前只支持 [xxx] 的规则，并且必须是预安装的文件存放在Assets/emoji中
 */
@Singleton
public class TemplatePlayer {

    /**
     * Taken from the Application in the injected constructor and used both to list and to open the
     * emoji files.
     */
    private final AssetManager assets;

    /**
     * 记录一次表情出现
     */
    public static class EmojiToken {
        /**
         * name excludes the brackets, start is the index of the opening bracket, and length counts
         * both brackets, so "hi [smile]" gives smile, 3 and 7.
         */
        private final String name;
        private final int start;
        private final int length;

        public EmojiToken(String name, int start, int length) {
            this.name = name;
            this.start = start;
            this.length = length;
        }

        public String getName() {
            return name;
        }

        public int getStart() {
            return start;
        }

        public int getLength() {
            return length;
        }
    }

    @Inject
    public TemplatePlayer(Application application) {
        assets = application.getAssets();
    }

    /**
     * Room ignores this constructor; it holds no AssetManager.
     */
    @Ignore
    public TemplatePlayer() {
        assets = null;
    }

    public SpannableString buildEmojiText(String source) {
        List<EmojiToken> tokens = findEmojiTokens(source);
        SpannableString spannable = new SpannableString(source);
        try {
            String[] files = assets.list("emoji");
            if (files == null) {
                return spannable;
            }
            List<String> fileList = Arrays.asList(files);
            // 从后往前替换，保证前面 token 的位置不受影响
            for (int i = tokens.size() - 1; i >= 0; i--) {
                EmojiToken token = tokens.get(i);
                String file = token.name + ".png";
                // A token with no matching png stays as plain bracketed text.
                if (fileList.contains(file)) {
                    InputStream stream = null;
                    try {
                        stream = assets.open("emoji/" + file);
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        Drawable drawable = new BitmapDrawable(bitmap);
                        // The bounds equal the bitmap's pixel size, so the image is drawn
                        // unscaled.
                        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        spannable.setSpan(new ImageSpan(drawable, 3),
                                token.start, token.start + token.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    } finally {
                        if (stream != null) {
                            stream.close();
                        }
                    }
                }
            }
        } catch (IOException e) {
            // An IOException from listing or opening ends the whole loop. The spans already
            // placed, which belong to later tokens because the loop runs backwards, are still
            // returned.
            e.printStackTrace();
        }
        return spannable;
    }

    /**
     * 找出所有的表情Token
     */
    public List<EmojiToken> findEmojiTokens(String source) {
        List<EmojiToken> result = new ArrayList<>();
        // The lazy non-whitespace run stops at the first closing bracket, so "[a][b]" yields the
        // two tokens a and b. Text with whitespace inside the brackets does not match.
        Pattern pattern = Pattern.compile("(\\[\\S+?\\])");
        Matcher matcher = pattern.matcher(source);
        while (matcher.find()) {
            String original = matcher.group();
            String name = original.substring(1, original.length() - 1);
            result.add(new EmojiToken(name, matcher.start(), matcher.end() - matcher.start()));
        }
        return result;
    }


}
