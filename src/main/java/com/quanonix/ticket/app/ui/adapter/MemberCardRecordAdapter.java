/*
 * Lists member card records, one row per record, showing its creation time, consumed balance and
 * record tag. getView reuses rows through ViewHolder tags and copies the three values straight
 * into text views. The adapter does no formatting.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.List;

public class MemberCardRecordAdapter extends BaseAdapter {

    private List<MemberCardRecordVo> records;
    private Context context;
    private LayoutInflater inflater;

    public MemberCardRecordAdapter(Context context, List<MemberCardRecordVo> list) {
        this.records = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the list reference; no change notification is sent from here.
     */
    public void setRecords(List<MemberCardRecordVo> records) {
        this.records = records;
    }

    @Override
    public int getCount() {
        // Relies on AppUtils.isEmpty, so any list it treats as empty reports zero rows. getView is
        // then never called against it.
        return !AppUtils.getInstance().isEmpty(records) ? records.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a list isEmpty treats as empty. Otherwise the position must be in
        // range, or the list's get will fail.
        return !AppUtils.getInstance().isEmpty(records) ? records.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_member_card_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every text is set on every call, so a recycled row never shows an older record's values.
        holder.recordTimeTv.setText(records.get(position).getCreateTime());
        holder.cinemaBalanceTv.setText(records.get(position).getConsumeBalance());
        holder.typeTv.setText(records.get(position).getRecordTag());

        return convertView;
    }

    /**
     * Public, with public fields, so code outside this package can use the holder directly.
     */
    public static class ViewHolder {
        @Bind(R.id.lmcr_record_time)
        public TextView recordTimeTv;
        @Bind(R.id.lmcr_member_card_balance_type)
        public TextView cinemaBalanceTv;
        @Bind(R.id.lmcr_type_text)
        public TextView typeTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
