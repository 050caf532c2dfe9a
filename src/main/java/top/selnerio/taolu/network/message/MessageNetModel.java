/*
 * Holds one comment notification: the acting user, a time value, an optional comment, an optional
 * answer and the template it concerns. user and template are required and checked in the
 * constructor, so their getters never return null, while comment and answer may be null. equals
 * accepts any CommentMessage and compares all five values through its getters, and hashCode mixes
 * the same values in the same order.
 */
package top.selnerio.taolu.network.message;

import android.support.annotation.Nullable;

import top.selnerio.taolu.network.UserNetModel2;

abstract class MessageNetModel extends CommentMessage {
    private final UserNetModel2 user;
    private final long time;
    private final Comment comment;
    private final Comment answer;
    private final Template template;

    MessageNetModel(UserNetModel2 user, long time, @Nullable Comment comment, @Nullable Comment answer,
            Template template) {
        // The null checks run in field order, so if both are null the user check fails first and
        // template is never examined.
        if (user == null) {
            throw new NullPointerException("Null user");
        }
        this.user = user;
        this.time = time;
        this.comment = comment;
        this.answer = answer;
        if (template == null) {
            throw new NullPointerException("Null template");
        }
        this.template = template;
    }

    @Override
    public UserNetModel2 getUser() {
        return user;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    @Nullable
    public Comment getComment() {
        return comment;
    }

    @Override
    @Nullable
    public Comment getAnswer() {
        return answer;
    }

    @Override
    public Template getTemplate() {
        return template;
    }

    @Override
    public String toString() {
        return "MessageNetModel{user=" + user + ", time=" + time + ", comment=" + comment + ", answer=" + answer
                + ", template=" + template + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CommentMessage) {
            CommentMessage that = (CommentMessage) o;
            // user and template are compared directly because the constructor keeps them non-null.
            // comment and answer use null-safe comparison, so two messages both without an answer
            // can still be equal.
            return user.equals(that.getUser())
                    && time == that.getTime()
                    && (comment == null ? that.getComment() == null : comment.equals(that.getComment()))
                    && (answer == null ? that.getAnswer() == null : answer.equals(that.getAnswer()))
                    && template.equals(that.getTemplate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing. Null comment or
        // answer contributes 0.
        int hash = 1;
        hash *= 1000003;
        hash ^= user.hashCode();
        hash *= 1000003;
        // The long time is reduced to an int by XOR-ing its high and low 32-bit halves, the same
        // way Long.hashCode does.
        hash ^= (int) ((time >>> 32) ^ time);
        hash *= 1000003;
        hash ^= comment == null ? 0 : comment.hashCode();
        hash *= 1000003;
        hash ^= answer == null ? 0 : answer.hashCode();
        hash *= 1000003;
        hash ^= template.hashCode();
        return hash;
    }
}
