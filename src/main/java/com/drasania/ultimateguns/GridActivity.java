/*
 * Shows every gun from HelpUtil.getUltimateGuns() as a grid of text cells, each with the gun's
 * logo above its name, and opens the gun viewer at the tapped gun. A tap first hands the position
 * to MainActivity's SetStartGunImageAndSound, then starts MainActivity with an intent that carries
 * no extras.
 */
package com.drasania.ultimateguns;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

public class GridActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since Android rejects window features once content has
		// been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gridlayout);

		// Inside the listener below, this would be the listener, not the activity.
		final Context screen = this;
		GridView grid = (GridView) findViewById(R.id.grid);
		// Each cell is the gun's name (toString) with its logo above it
		grid.setAdapter(new ArrayAdapter<UltimateGuns>(this,
				android.R.layout.simple_list_item_1, HelpUtil.getUltimateGuns()) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView cell = (TextView) super.getView(position, convertView, parent);
				cell.setCompoundDrawablesWithIntrinsicBounds(0,
						getItem(position).getLogoImage(), 0, 0);
				return cell;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				new MainActivity().SetStartGunImageAndSound(position);
				startActivity(new Intent(screen, MainActivity.class));
			}
		});
	}
}
