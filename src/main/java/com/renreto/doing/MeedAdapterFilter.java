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

  private MeedAdapterFilter(MyAdapter paramMyAdapter)
  {
    this.adapter = paramMyAdapter;
  }

  /**
   * The byte parameter is unused. It only exposes the private constructor.
   */
  MeedAdapterFilter(MyAdapter paramMyAdapter, byte paramByte)
  {
    this(paramMyAdapter);
  }

  protected final FilterResults performFiltering(CharSequence paramCharSequence)
  {
    FilterResults localFilterResults = new FilterResults();
    // The unfiltered rows are copied once, on the first filter, so later filters always start from
    // the full set.
    if (this.adapter.originalValues == null)
      this.adapter.originalValues = new ArrayList(this.adapter.data);
    // Empty or null text brings back all original rows.
    if ((paramCharSequence == null) || (paramCharSequence.length() == 0))
    {
      ArrayList localArrayList1 = this.adapter.originalValues;
      localFilterResults.values = localArrayList1;
      localFilterResults.count = localArrayList1.size();
      return localFilterResults;
    }
    String str = paramCharSequence.toString().toLowerCase();
    ArrayList localArrayList2 = this.adapter.originalValues;
    int i = localArrayList2.size();
    ArrayList localArrayList3 = new ArrayList(i);
    for (int j = 0; j < i; j++)
    {
      Map localMap = (Map)localArrayList2.get(j);
      if (localMap != null)
      {
        // The loop runs over toIds.length but reads fromColumns[m], so fromColumns needs at least
        // that many entries. A null column value throws.
        int k = this.adapter.toIds.length;
        columns:
        for (int m = 0; m < k; m++)
        {
          String[] arrayOfString = ((String)localMap.get(this.adapter.fromColumns[m])).split(" ");
          // match when any word of the column starts with the filter text
          for (String word : arrayOfString)
          {
            if (word.toLowerCase().startsWith(str))
            {
              // A row is added once, at its first matching column.
              localArrayList3.add(localMap);
              break columns;
            }
          }
        }
      }
    }
    localFilterResults.values = localArrayList3;
    localFilterResults.count = localArrayList3.size();
    return localFilterResults;
  }

  protected final void publishResults(CharSequence paramCharSequence, FilterResults paramFilterResults)
  {
    // A count of zero invalidates the list instead of just refreshing it.
    this.adapter.data = (List)paramFilterResults.values;
    if (paramFilterResults.count > 0)
    {
      this.adapter.notifyDataSetChanged();
      return;
    }
    this.adapter.notifyDataSetInvalidated();
  }
}
