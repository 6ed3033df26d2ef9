/*
 * Shows cities in a list with section headers and implements SectionIndexer so a side index can
 * jump between sections. The sections are one per character of the location icon string followed
 * by the default section string. The current city maps to section 0, hot cities to section 1, and
 * other cities to the section whose character matches the first character of their alphabet.
 * getView asks getSectionForPosition for a row's section and shows a header only when
 * getPositionForSection returns that same row.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CityItem;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class SelectCityListAdapter extends BaseAdapter implements SectionIndexer {
	private List<CityItem> cities;
	private LayoutInflater inflater;
	private Activity activity;
	/**
	 * Index string: each character is one section, in order. Section 0 therefore comes from the
	 * location icon.
	 */
	private String sectionLetters;
	private String locationIcon;
	private String defaultSection;
	private String gprsCityLabel;
	private String hotCityLabel;
	private String hotLabel;

	public SelectCityListAdapter(Activity activity, List<CityItem> cities) {
		inflater = LayoutInflater.from(activity);
		this.activity = activity;
		hotLabel = activity.getString(R.string.hot);
		gprsCityLabel = activity.getString(R.string.gprs_city);
		hotCityLabel = activity.getString(R.string.hot_city);
		defaultSection = activity.getString(R.string.default_section_value);
		locationIcon = activity.getString(R.string.iconf_location);
		// The icon must come first because getSectionForPosition hard-codes the current city to
		// section 0.
		sectionLetters = locationIcon + defaultSection;
		this.cities = cities;
	}
	
	public void setCities(List<CityItem> cities){
		this.cities = cities;
		// Unlike the other mutators here, this one redraws the list at once.
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return cities != null ? cities.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return cities != null ? cities.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listitem_city, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		// cities is non-null here, because getCount returns 0 for a null list and then no rows are
		// requested.
		vh.tvCityName.setText(cities.get(position).getCityName());

		// 得到当前位置的现实布局文字
		int section = getSectionForPosition(position);
		// The header is shown only on the first row of its section. For example, if rows 4 to 6
		// share section 3, only row 4 gets a visible catalog layout. Recycled rows are set back to
		// GONE in the else branch.
		if (position == getPositionForSection(section)) {
			vh.layoutCatalog.setVisibility(View.VISIBLE);
			// Hot is tested before current, so a city flagged as both gets the hot header. This
			// matches the order in getSectionForPosition.
			if (cities.get(position).hot) {
				vh.tvCatalog.setText(hotCityLabel);
			} else if (cities.get(position).current) {
				vh.tvCatalog.setText(gprsCityLabel);
			} else {
				vh.tvCatalog.setText(String.valueOf(sectionLetters.charAt(section)));
			}

		} else {
			vh.layoutCatalog.setVisibility(View.GONE);
		}

		return convertView;
	}

	@Override
	public int getPositionForSection(int section) {
		// The outer loop walks from the requested section down to 0. If no city falls in section
		// 5, for example, the first row of section 4 is returned instead. If every section down to
		// 0 is empty, the result is 0.
		for (int j = section; j >= 0; j--) {
			for (int i = 0; i < getCount(); i++) {
				// When the section character equals the hot label, only hot cities can match. The
				// continue skips the letter test for cities that are not hot.
				if (hotLabel.equalsIgnoreCase(String.valueOf(sectionLetters.charAt(j)))) {
					if (cities.get(i).hot) {
						return i;
					} else {
						continue;
					}
				}
				if (locationIcon.equalsIgnoreCase(String.valueOf(sectionLetters.charAt(j)))) {
					if (cities.get(i).current) {
						return i;
					} else {
						continue;
					}
				}

				// Ordinary cities match on the first character of a non-empty alphabet, compared
				// ignoring case. Hot and current cities are excluded, so they never count toward a
				// letter section.
				if (!cities.get(i).hot && !cities.get(i).current
						&& !"".equals(cities.get(i).getAlphabet())
						&& StringUtils2.containsIgnoreCase(String.valueOf(cities.get(i).getAlphabet().charAt(0)),
								String.valueOf(sectionLetters.charAt(j)))) {
					return i;
				}
			}
		}
		return 0;
	}

	@Override
	public int getSectionForPosition(int position) {
		String[] ss = (String[]) getSections();

		// Returns -1 for an empty or null list. getView is never reached in that case.
		if (ss == null || cities == null || cities.size() == 0) {
			return -1;
		}

		int section = -1;
		int bottomIndex = ss.length;
		boolean isLetterAlpha = false;
		if (cities.get(position).hot) {
			isLetterAlpha = true;
			section = 1;
		} else if (cities.get(position).current) {
			isLetterAlpha = true;
			section = 0;
		} else if (!"".equals(cities.get(position).getAlphabet())) {
			String letter = String.valueOf(cities.get(position).getAlphabet().charAt(0));
			// The search starts at 1 so the icon slot never matches a letter. The first matching
			// index wins: if ss[3] matches, the result is 3 even when a later entry would also
			// match.
			for (int i = 1; i < bottomIndex; i++) {
				if (StringUtils2.containsIgnoreCase(letter, String.valueOf(ss[i]))) {
					isLetterAlpha = true;
					section = i;
					break;
				}
			}
		}

		// A city whose alphabet is empty or matches no letter falls back to section 0.
		if (!isLetterAlpha) {
			section = 0;
		}
		return section;
	}

	@Override
	public Object[] getSections() {
		// A new array is built on each call, with one single-character string for each character
		// of sectionLetters.
		String[] sections = new String[sectionLetters.length()];
		for (int i = 0; i < sectionLetters.length(); i++) {
			sections[i] = String.valueOf(sectionLetters.charAt(i));
		}
		return sections;
	}

	/**
	 * Created once per inflated row and stored in the row's tag. ButterKnife.bind fills the
	 * annotated fields in the constructor.
	 */
	static class ViewHolder {
		@Bind(R.id.tv_catalog)
		TextView tvCatalog;
		@Bind(R.id.layout_catalog)
		LinearLayout layoutCatalog;
		@Bind(R.id.tv_city_name)
		TextView tvCityName;
		@Bind(R.id.tv_select)
		IconfontTextView tvSelect;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
