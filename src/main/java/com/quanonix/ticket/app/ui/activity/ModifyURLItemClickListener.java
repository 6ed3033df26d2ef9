/*
 * Row click handler for the server presets list on ModifyURLActivity: it looks up the tapped row's
 * text in urlMap and copies the stored values into the five edit fields.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.app.presenter.vModel.TaggedText;
import com.quanonix.ticket.common.util.AppUtils;

class ModifyURLItemClickListener implements ItemClickListener {

    final ModifyURLActivity activity;

    ModifyURLItemClickListener(ModifyURLActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        String[] strs = null;
        // The size check skips lookups when urlMap is null or smaller than position; strs then
        // stays null and the fields are left as they are.
        if (activity.urlMap != null && activity.urlMap.size() > position) {
            // The adapter row is cast to TaggedText and its text is the urlMap key, so the map
            // must be keyed by the same text shown in the list.
            TaggedText tt = (TaggedText) activity.binding.urlList.getAdapter().getItem(position);
            strs = (String[]) activity.urlMap.get(tt.text);
        }
        // The fill uses indexes 0 to 4, so a stored array needs at least five entries, in the same
        // name, host, port, path, url order that ModifyURLSaveClickListener passes to save.
        if (!AppUtils.getInstance().isEmpty3(strs)) {
            activity.binding.nameEdit.setText(strs[0]);
            activity.binding.hostEdit.setText(strs[1]);
            activity.binding.portEdit.setText(strs[2]);
            activity.binding.pathEdit.setText(strs[3]);
            activity.binding.urlEdit.setText(strs[4]);
        }
    }
}
