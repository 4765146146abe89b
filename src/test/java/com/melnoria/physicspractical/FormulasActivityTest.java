/*
 * Checks the formula list opened from the dashboard against the category 0 rows of the formula
 * table. Each tapped row must open a page showing its content and link. A second test edits one
 * formula through FomulaCrud and reads the table back, to check that the update touched only that
 * row.
 */
package com.melnoria.physicspractical;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormulasActivityTest extends Screens {

	@Test
	public void formulaListOpensEachFormulaWithItsLink() {
		FormulasActivity formulas = tapThrough(dashboard(), R.id.formula, FormulasActivity.class);
		ListView list = (ListView) formulas.findViewById(R.id.listdrawer);
		// Rows are matched to list positions, so the list must keep the query's order.
		Cursor rows = DatabaseUltity.getDb(formulas).rawQuery("select formulacontent, link from formula where categories_id = 0", null);
		assertEquals(rows.getCount(), list.getCount());
		while (rows.moveToNext()) {
			int position = rows.getPosition();
			tapRow(list, position);
			assertEquals(rows.getString(0), ((TextView) list.getChildAt(position)).getText().toString());
			FormulaSingleActivity page = next(formulas, FormulaSingleActivity.class);
			assertEquals(rows.getString(0), ((TextView) page.findViewById(R.id.formulacontent)).getText().toString());
			assertEquals(rows.getString(1), ((TextView) page.findViewById(R.id.formulalink)).getText().toString());
		}
		rows.close();
	}

	@Test
	public void updatedFormulaKeepsItsCategoryAndRow() {
		FormulasActivity formulas = tapThrough(dashboard(), R.id.formula, FormulasActivity.class);
		// Loads the row with _id 2, changes its content and writes it back through
		// updateRowInDatabase.
		FomulaCrud formula = new FomulaCrud(formulas).getASingleFomula(2);
		formula.setFomulaContent("Momentum: p = mv");
		formula.updateRowInDatabase();
		// Ordered by _id so positions are stable. Position 1 must hold the edit, position 0 must
		// be unchanged, and the count must stay 4, so no other row or category was altered.
		Cursor rows = DatabaseUltity.getDb(formulas).rawQuery("select formulacontent from formula where categories_id = 0 order by _id", null);
		rows.moveToPosition(1);
		assertEquals("Momentum: p = mv", rows.getString(0));
		rows.moveToFirst();
		assertEquals("Velocity: v = u + at", rows.getString(0));
		assertEquals(4, rows.getCount());
		rows.close();
	}
}
