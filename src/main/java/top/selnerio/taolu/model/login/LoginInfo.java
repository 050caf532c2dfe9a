/*
 * Holds one login record as a row of the login_info table: who logged in, when, the ticket and
 * mobile strings, whether the record still counts as logged in, and an optional login type. The
 * date and the login type go through Converters when stored. Stored rows are read back into new
 * instances made with the no-argument constructor, with the public fields assigned directly.
 */
package top.selnerio.taolu.model.login;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.support.annotation.Nullable;

import top.selnerio.taolu.model.db.Converters;

import java.util.Date;

/**
 * 当前登录信息。
 */

@Entity(tableName = "login_info")
public class LoginInfo {

    /**
     * 自增主键。
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "user_id")
    public long userId;

    @ColumnInfo(name = "login_at")
    @TypeConverters(Converters.class)
    public Date loginAt;

    public String ticket;

    /**
     * Stored as 1 or 0, and only rows stored as 1 are returned by the current-login queries.
     */
    public boolean login;

    @Nullable
    @TypeConverters(Converters.class)
    public LoginType loginType;

    public String mobile;

    public LoginInfo() {
    }

    /**
     * Marked for Room to ignore, so rows are built with the no-argument constructor. id keeps its
     * default 0 here, and the insert turns that into NULL so SQLite assigns a new key.
     */
    @Ignore
    public LoginInfo(long userId, Date loginAt, String ticket, boolean login, @Nullable LoginType loginType, String mobile) {
        this.userId = userId;
        this.loginAt = loginAt;
        this.ticket = ticket;
        this.login = login;
        this.loginType = loginType;
        this.mobile = mobile;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LoginInfo loginInfo = (LoginInfo) o;

        // The row id takes part, so the same login content under two different ids is not equal.
        if (id != loginInfo.id) return false;
        if (userId != loginInfo.userId) return false;
        if (login != loginInfo.login) return false;
        if (loginAt != null ? !loginAt.equals(loginInfo.loginAt) : loginInfo.loginAt != null)
            return false;
        if (ticket != null ? !ticket.equals(loginInfo.ticket) : loginInfo.ticket != null)
            return false;
        return loginType == loginInfo.loginType;
    }

    @Override
    public int hashCode() {
        int result = id;
        // Folds the 64-bit id into 32 bits by XOR of its halves. For example, userId 4294967301
        // has high word 1 and low word 5, and contributes 4.
        result = 31 * result + (int) (userId ^ (userId >>> 32));
        result = 31 * result + (loginAt != null ? loginAt.hashCode() : 0);
        result = 31 * result + (ticket != null ? ticket.hashCode() : 0);
        result = 31 * result + (login ? 1 : 0);
        result = 31 * result + (loginType != null ? loginType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoginInfo{" +
                "id=" + id +
                ", userId=" + userId +
                ", loginAt=" + loginAt +
                ", ticket='" + ticket + '\'' +
                ", login=" + login +
                ", loginType=" + loginType +
                '}';
    }
}
