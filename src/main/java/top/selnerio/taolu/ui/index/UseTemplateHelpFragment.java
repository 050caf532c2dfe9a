/*
 * Displays a static help page on using templates; its only behaviour is a back button that
 * navigates up in the navigation graph.
 */
package top.selnerio.taolu.ui.index;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import top.selnerio.taolu.R;
import top.selnerio.taolu.ui.base.BaseFragment;

/**
 * 展示如何使用模板的帮助页面
 */
public class UseTemplateHelpFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned view itself.
        View helpRoot = inflater.inflate(R.layout.fragment_use_template_help, container, false);
        helpRoot.findViewById(R.id.btn_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        androidx.navigation.Navigation.findNavController(v).navigateUp();
                    }
                });
        return helpRoot;
    }
}
