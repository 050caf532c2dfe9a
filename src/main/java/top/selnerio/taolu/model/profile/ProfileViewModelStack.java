/*
 * Keeps one shared last-in, first-out stack of profile view models, injected as a singleton; peek
 * returns the newest pushed, and pop or peek on an empty stack throws EmptyStackException.
 */
package top.selnerio.taolu.model.profile;

import java.util.Stack;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 存放个人中心ViewModel的栈
 */
@Singleton
public class ProfileViewModelStack {

    private Stack<ProfileViewModel> stack = new Stack<>();

    @Inject
    ProfileViewModelStack() {
    }

    public void push(ProfileViewModel viewModel) {
        stack.push(viewModel);
    }

    public void pop() {
        stack.pop();
    }

    public ProfileViewModel peek() {
        return stack.peek();
    }
}
