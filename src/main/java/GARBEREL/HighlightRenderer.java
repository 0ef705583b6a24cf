package GARBEREL;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Cell renderer that paints cells containing the search term yellow; with a null term every cell
 * keeps the default look.
 */
class HighlightRenderer extends DefaultTableCellRenderer
{
	private String searchTerm;
	boolean searchnull=false;
	public void setSearchTerm(String searchTerm) 
	{
	  this.searchTerm = searchTerm;
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,  boolean isSelected, boolean hasFocus, int row, int column)
	{
	  // Default renderer handles selection, fonts and the value text first; only the colours are
	  // overridden below. setBackground also sets the colour that the default renderer paints
	  // unselected cells with, so the colour of the last cell drawn is cleared first.
	  setBackground(null);
	  Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	  // The match is a case-sensitive substring test on the cell's toString value; null cells are
	  // never highlighted.
	  if (searchTerm != null && value != null && value.toString().contains(searchTerm))
	  {
		    component.setBackground(Color.YELLOW);
		    component.setForeground(table.getForeground());
	  }
	  else if(searchTerm != null && value != null && !value.toString().contains(searchTerm))
	  {
		  // Any non-matching cell clears the shared Main_Frame.searchCount flag, so the flag's
		  // value depends on which cells were painted last.
		  Main_Frame.searchCount=false;
		    component.setBackground(table.getBackground());
		    component.setForeground(table.getForeground());
		    // White overrides the table background set just above, so unmatched cells are always
		    // white.
		    component.setBackground(Color.WHITE);
		    searchnull=true;
	  }
	  return component;
	}
}
