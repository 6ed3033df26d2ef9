/*
 * Tests the generated data binding classes on real layouts inside a bare Activity built by host.
 * The tests cover mapping a layout to its binding class and a view model field reaching its view
 * only after executePendingBindings. They also cover typed text flowing back to the view model,
 * and an AdapterItems list bound to a ListView with a click listener.
 */
package com.quanonix.ticket.binding;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.membercard.FeedbackViewModel;
import com.quanonix.ticket.app.presenter.vModel.TaggedText;
import com.quanonix.ticket.support.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The data binding jobs: mapper lookup, one-way and two-way binding, and a bound list. */
public class DataBindingJobsTest extends AppTest {

    private Activity host() {
        // A plain Activity, set up through its lifecycle, serves only as a context and window for
        // the bindings.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void inflatedLayoutYieldsTheMappedBindingWithItsViews() {
        // Inflating through DataBindingUtil must return the binding class generated for the
        // layout, with its views that have ids as fields.
        Object binding = DataBindingUtil.inflate(LayoutInflater.from(host()), R.layout.activity_modify_url, null, false);
        assertTrue(binding instanceof ActivityModifyUrlBinding);
        assertNotNull(((ActivityModifyUrlBinding) binding).urlList);
        assertNotNull(((ActivityModifyUrlBinding) binding).hostEdit);
    }

    @Test
    public void observableChangeShowsAfterExecutePendingBindings() {
        Activity activity = host();
        ActivityProblemFeedbackBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_problem_feedback);
        FeedbackViewModel viewModel = new FeedbackViewModel(activity);
        binding.setViewModel(viewModel);
        viewModel.contentField.set("The seat map did not load");
        // Setting the field only schedules the change; executePendingBindings applies it to the
        // edit text now.
        binding.executePendingBindings();
        assertEquals("The seat map did not load", binding.contentEdit.getText().toString());
    }

    @Test
    public void typedTextWritesBackToTheViewModel() {
        Activity activity = host();
        ActivityProblemFeedbackBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_problem_feedback);
        FeedbackViewModel viewModel = new FeedbackViewModel(activity);
        binding.setViewModel(viewModel);
        // Bindings are executed first so the two-way listener is on the edit text before any text
        // is typed.
        binding.executePendingBindings();
        binding.contactEdit.setText("13800000000");
        assertEquals("13800000000", viewModel.contactField.get());
    }

    @Test
    public void boundListShowsOneRowPerItemAndPassesClicks() {
        Activity activity = host();
        ActivityModifyUrlBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_modify_url);
        List<TaggedText> items = new ArrayList<>(Arrays.asList(new TaggedText("test", false), new TaggedText("prod", false)));
        AdapterItems<TaggedText> adapterItems = new AdapterItems<>(items, 194, 192);
        // clicked starts at -1 so any call to the listener shows as a change.
        final int[] clicked = {-1};
        SparseArray<ItemClickListener> listeners = new SparseArray<>();
        listeners.append(149, new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                clicked[0] = position;
            }
        });
        adapterItems.setListeners(listeners);
        binding.setItemLayoutRes(R.layout.listitem_normal);
        binding.setAdapter(adapterItems);
        binding.executePendingBindings();
        // The list is measured and laid out at 480 by 800 so it creates its row views; without a
        // layout pass it has no children.
        binding.urlList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        binding.urlList.layout(0, 0, 480, 800);
        assertEquals(2, binding.urlList.getChildCount());
        // Child 1 is the second item's row, whose binding holds the title prod.
        ListItemNormalBinding row = DataBindingUtil.getBinding(binding.urlList.getChildAt(1));
        assertEquals("prod", row.titleText.getText().toString());
        ((android.view.ViewGroup) row.getRoot()).getChildAt(0).performClick();
        // Clicking the row root's first child must reach the listener with the row's position, 1.
        assertEquals(1, clicked[0]);
    }
}
