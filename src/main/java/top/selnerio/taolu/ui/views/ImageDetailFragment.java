/*
 * Displays one image from a URL supplied through navigation arguments, and returns to the previous
 * destination when tapped. onAttach decodes the arguments through ImageDetailArgs. onCreateView
 * inflates the layout, keeps the drawee view and installs the tap handler. onViewCreated then
 * hands the URL to a Fresco controller that loads it into that view.
 */
package top.selnerio.taolu.ui.views;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.ui.base.BaseFragment;

public class ImageDetailFragment extends BaseFragment {

    private SimpleDraweeView imageView;

    /**
     * Stays at its initial value when the fragment has no arguments.
     */
    private String imageUrl = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // Without arguments the URL is left as it is instead of calling fromBundle with null.
        if (args == null) {
            return;
        }
        ImageDetailArgs imageDetailArgs = ImageDetailArgs.fromBundle(args);
        imageUrl = imageDetailArgs.getImageUrl();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_detail, container, false);
        imageView = view.findViewById(R.id.image_detail);
        // Tapping anywhere on the root view navigates up through the Navigation component.
        view.setOnClickListener((v) -> {Navigation.findNavController(v).navigateUp();});
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView.setVisibility(View.VISIBLE);


        // A new controller is built each time the view is created, so the image loads again after
        // view recreation. Auto-play starts animated images as soon as they are loaded.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(imageUrl)
                .build();
        imageView.setController(controller);
    }
}
