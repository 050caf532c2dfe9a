/*
 * Holds a comment's id, required text content and optional image string, with value-based equals,
 * hashCode and toString. The constructor turns away null content. equals compares against any
 * Comment through its getters, so implementations holding the same values compare equal.
 */
package top.selnerio.taolu.network.message;

import android.support.annotation.Nullable;

abstract class MessageCommentNetModel extends Comment {
    private final long id;
    private final String content;
    private final String image;

    MessageCommentNetModel(long id, String content, @Nullable String image) {
        this.id = id;
        // The message and the toString labels use the JSON names text and emotion, which the
        // adapter maps to content and image.
        if (content == null) {
            throw new NullPointerException("Null text");
        }
        this.content = content;
        this.image = image;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    @Nullable
    public String getImage() {
        return image;
    }

    @Override
    public String toString() {
        return "MessageCommentNetModel{id=" + id + ", text=" + content + ", emotion=" + image + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Comment) {
            Comment that = (Comment) o;
            // The id is compared as a primitive and content directly, since it cannot be null.
            // Only image needs the null-safe check.
            return id == that.getId()
                    && content.equals(that.getContent())
                    && (image == null ? that.getImage() == null : image.equals(that.getImage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash *= 1000003;
        // Folds the 64-bit id into 32 bits the way Long.hashCode does. For id = (1L << 32) | 5,
        // (id >>> 32) is 1, and 1 ^ id truncated to int gives 4.
        hash ^= (int) ((id >>> 32) ^ id);
        hash *= 1000003;
        hash ^= content.hashCode();
        hash *= 1000003;
        hash ^= image == null ? 0 : image.hashCode();
        return hash;
    }
}
