/*
 * Immutable ImageUrl pairing a numeric id with a required full URL. Its equality and hashing use
 * both values.
 */
package top.selnerio.taolu.network;

import com.google.gson.annotations.SerializedName;

abstract class IntroInfoItem extends ImageUrl {
    private final long id;
    private final String fullUrl;

    IntroInfoItem(long id, String fullUrl) {
        this.id = id;
        // fullUrl is the only object field and must be non-null; id is a primitive and always
        // present.
        if (fullUrl == null) {
            throw new NullPointerException("Null fullUrl");
        }
        this.fullUrl = fullUrl;
    }

    @Override
    public long getId() {
        return id;
    }

    @SerializedName("full_url")
    @Override
    public String getFullUrl() {
        return fullUrl;
    }

    @Override
    public String toString() {
        return "IntroInfoItemNetModel{id=" + id + ", fullUrl=" + fullUrl + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any ImageUrl with the same id and URL, whichever class implements it.
        if (o instanceof ImageUrl) {
            ImageUrl that = (ImageUrl) o;
            return id == that.getId() && fullUrl.equals(that.getFullUrl());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash *= 1000003;
        // The id is folded as (id >>> 32) ^ id and truncated to an int before being mixed with the
        // URL's hash.
        hash ^= (int) ((id >>> 32) ^ id);
        hash *= 1000003;
        hash ^= fullUrl.hashCode();
        return hash;
    }

}
