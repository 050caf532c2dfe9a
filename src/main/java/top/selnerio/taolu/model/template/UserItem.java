/*
 * A read-only wrapper over a UserEntity plus a local flag. It exposes fields of the user and
 * derives its editable and verified states from hasRelation.
 */
package top.selnerio.taolu.model.template;

import top.selnerio.taolu.model.user.UserEntity;

public class UserItem {
    private final UserEntity user;
    private final boolean isLocal;

    public UserItem(UserEntity user, boolean isLocal) {
        this.user = user;
        this.isLocal = isLocal;
    }


    public String getName() {
        return user.name;
    }

    public boolean isEditable() {
        // A local user is never editable, and a non-local user is editable only while it has no
        // relation. isEditable and isVerified can therefore never both be true.
        if (isLocal) {
            return false;
        } else {
            return !user.hasRelation();
        }
    }

    public boolean isVerified() {
        return user.hasRelation();
    }

    public long getId() {
        return user.id;
    }

    public String getAvatarUrl() {
        return user.name;
    }

    public String getDescription() {
        return user.avatar;
    }
}
