/*
 * Immutable SimpleNetModel value holding an id, an int type, a title text, the template_user_id, a
 * status string and a delay_time. text and value are required and are returned by getTitle and
 * getStatus. The numeric fields accept any value. equals compares against any SimpleNetModel
 * through its getters, and hashCode folds the same six fields in the same order.
 */
package top.selnerio.taolu.network;

import com.google.gson.annotations.SerializedName;

abstract class TemplateItemNetModel2 extends SimpleNetModel {
    /**
     * A null text or value throws NullPointerException naming the argument. The long and int
     * fields need no check.
     */
    TemplateItemNetModel2 (long id, int type, String text, long userId,
                           String value, long delayTime) {
        this.id = id;
        this.type = type;
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
        this.userId = userId;
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
        this.delayTime = delayTime;
    }

    private final long id;
    private final int type;
    private final String text;
    private final long userId;
    private final String value;
    private final long delayTime;

    @Override
    public long getId () {
        return id;
    }

    @Override
    public int getType () {
        return type;
    }

    @Override
    public String getTitle () {
        return text;
    }

    /**
     * Carries the JSON name template_user_id and returns the stored userId.
     */
    @SerializedName("template_user_id")
    @Override
    public long getTemplateUserId () {
        return userId;
    }

    /**
     * Returns the value argument passed to the constructor.
     */
    @Override
    public String getStatus () {
        return value;
    }

    /**
     * Carries the JSON name delay_time.
     */
    @SerializedName("delay_time")
    @Override
    public long getDelayTime () {
        return delayTime;
    }

    @Override
    public String toString () {
        return "TemplateItemNetModel{" +
                "id=" + id +
                ", type=" + type +
                ", text=" + text +
                ", userId=" + userId +
                ", value=" + value +
                ", delayTime=" + delayTime +
                "}";
    }

    @Override
    public boolean equals (Object o) {
        if (o == this) {
            return true;
        }
        // Any SimpleNetModel can match, because the fields are compared through the other object's
        // getters.
        if (o instanceof SimpleNetModel) {
            SimpleNetModel that = (SimpleNetModel) o;
            return (this.id == that.getId())
                    && (this.type == that.getType())
                    && (this.text.equals(that.getTitle()))
                    && (this.userId == that.getTemplateUserId())
                    && (this.value.equals(that.getStatus()))
                    && (this.delayTime == that.getDelayTime());
        }
        return false;
    }

    @Override
    public int hashCode () {
        // Each step multiplies by 1000003 and XORs in one field. Longs fold their halves; for
        // example, userId 4294967296 gives (1 ^ 4294967296) cast to int, which is 1.
        int h = 1;
        h *= 1000003;
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= type;
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        h ^= (int) ((userId >>> 32) ^ userId);
        h *= 1000003;
        h ^= value.hashCode();
        h *= 1000003;
        h ^= (int) ((delayTime >>> 32) ^ delayTime);
        return h;
    }
}
