package com.renreto.doing;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Filters the adapter rows by a prefix of any word in the keyed columns.
 */
final class MeedAdapterFilter extends Filter
{
  private MyAdapter adapter;

  MeedAdapterFilter(MyAdapter adapter)
  {
    this.adapter = adapter;
  }

  protected final FilterResults performFiltering(CharSequence constraint)
  {
    FilterResults results = new FilterResults();
    // The unfiltered rows are copied once, on the first filter, so later filters always start from
    // the full set.
    if (this.adapter.originalValues == null)
      this.adapter.originalValues = new ArrayList(this.adapter.data);
    // Empty or null text brings back all original rows.
    if ((constraint == null) || (constraint.length() == 0))
    {
      ArrayList allValues = this.adapter.originalValues;
      results.values = allValues;
      results.count = allValues.size();
      return results;
    }
    String prefix = constraint.toString().toLowerCase();
    ArrayList values = this.adapter.originalValues;
    int count = values.size();
    ArrayList newValues = new ArrayList(count);
    for (int i = 0; i < count; i++)
    {
      Map row = (Map)values.get(i);
      if (row != null)
      {
        // The loop runs over toIds.length but reads fromColumns by the same index, so fromColumns
        // needs at least that many entries. A null column value throws.
        int columnCount = this.adapter.toIds.length;
        columns:
        for (int column = 0; column < columnCount; column++)
        {
          String[] words = ((String)row.get(this.adapter.fromColumns[column])).split(" ");
          // match when any word of the column starts with the filter text
          for (String word : words)
          {
            if (word.toLowerCase().startsWith(prefix))
            {
              // A row is added once, at its first matching column.
              newValues.add(row);
              break columns;
            }
          }
        }
      }
    }
    results.values = newValues;
    results.count = newValues.size();
    return results;
  }

  protected final void publishResults(CharSequence constraint, FilterResults results)
  {
    // A count of zero invalidates the list instead of just refreshing it.
    this.adapter.data = (List)results.values;
    if (results.count > 0)
    {
      this.adapter.notifyDataSetChanged();
      return;
    }
    this.adapter.notifyDataSetInvalidated();
  }
}
