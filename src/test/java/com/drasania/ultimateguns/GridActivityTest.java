/*
 * Opens the grid as a user does, from FirstScreen's grid button, checks its size and one cell,
 * then taps cells and builds MainActivity from each started intent to see which gun it shows.
 */
package com.drasania.ultimateguns;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridActivityTest {

	@Test
	public void gridOfAllGunsOpensTheTappedGun() {
		FirstScreen screen = Robolectric.buildActivity(FirstScreen.class).setup().get();
		screen.findViewById(R.id.gridview).performClick();
		Intent in = shadowOf(screen).getNextStartedActivity();
		GridActivity gridActivity = Robolectric.buildActivity(GridActivity.class, in).setup().get();
		GridView grid = (GridView) gridActivity.findViewById(R.id.grid);
		assertEquals(47, grid.getAdapter().getCount());
		TextView cell = (TextView) grid.getAdapter().getView(5, null, grid);
		assertEquals("BARRET", cell.getText().toString());
		// Compound drawables come as left, top, right, bottom, so index 1 is the logo set on top.
		assertEquals(R.drawable.ibarrett, shadowOf(cell.getCompoundDrawables()[1]).getCreatedFromResId());

		// Two taps in a row check that each tap, not only the first, sets the gun the viewer opens
		// with.
		assertOpens(gridActivity, grid, 5, "BARRET", R.drawable.barrett);
		assertOpens(gridActivity, grid, 20, "M60", R.drawable.m60);
	}

	private static void assertOpens(GridActivity gridActivity, GridView grid, int position, String name, int image) {
		// performItemClick calls the grid's item click listener directly with this view, position
		// and id.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
		Intent in = shadowOf(gridActivity).getNextStartedActivity();
		MainActivity main = Robolectric.buildActivity(MainActivity.class, in).setup().get();
		assertEquals(name, ((TextView) main.findViewById(R.id.soundText)).getText().toString());
		ImageView gun = (ImageView) main.findViewById(R.id.gunImg);
		assertEquals(image, shadowOf(gun.getDrawable()).getCreatedFromResId());
	}
}
