/*
 * Wraps the comment DAO so that a comment is stored and loaded together with its owner and its
 * emotion. insert writes the owner and the emotion through their own DAOs before it writes the
 * comment row. getCommentById maps the loaded row, filling in the owner and the emotion from the
 * ids stored on it.
 */
package top.selnerio.taolu.model.template;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import top.selnerio.taolu.model.user.UserDao;

/**
 * 模板评论模块的Repository类
 */
public class TemplateCommentRepository implements TemplateCommentDao {
    private final TemplateCommentDao commentDao;
    private final UserDao userRepository;
    private final TemplateCommentUserDao emotionRepository;

    @Inject
    public TemplateCommentRepository(TemplateCommentDao commentDao, UserDao userRepository, TemplateCommentUserDao emotionRepository) {
        this.commentDao = commentDao;
        this.userRepository = userRepository;
        this.emotionRepository = emotionRepository;
    }

    @Override
    public void insert(TemplateComment comment) {
        userRepository.insertUser(comment.getOwner());
        emotionRepository.insert(comment.getEmotion());
        commentDao.insert(comment);
    }

    @Override
    public Single<TemplateComment> getCommentById(long id) {
        return commentDao.getCommentById(id).map(new Function<TemplateComment, TemplateComment>() {
            @Override
            public TemplateComment apply(TemplateComment comment) throws Exception {
                // These lookups run synchronously inside map, on the thread that emits the
                // comment. A missing comment fails with an error before this function runs.
                comment.setEmotion(emotionRepository.queryById(comment.getTemplateId()));
                comment.setOwner(userRepository.findUserSync(comment.getUserId()));
                return comment;
            }
        });
    }

}
