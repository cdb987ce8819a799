/*
 * Lists ConfigFlag entries and renders each with the value a FlagReader returns for one account
 * name. visibleItems starts as the full items array and is replaced by FlagFilter when a search
 * runs; getItem and getCount read visibleItems instead of the ArrayAdapter's own list. Each row
 * shows the value and colours it, marks flags that are overridden or have a value in the
 * ViewRecycler, and gets a FlagEditClickListener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

public final class FlagAdapter extends ArrayAdapter
{

    public final Context context;

    private final Resources resources;

    private final int layoutRes;

    private final LayoutInflater inflater;

    private final String accountName;

    public final ViewRecycler controller;

    /**
     * The full, unfiltered set, which FlagFilter searches instead of visibleItems.
     */
    public final ConfigFlag items[];

    private Filter filter;

    public List visibleItems;

    public final ConfigFlag getItem(int position)
    {
        return (ConfigFlag)visibleItems.get(position);
    }

    public final int getCount()
    {
        return visibleItems.size();
    }

    public final Filter getFilter()
    {
        // Created lazily once and reused for every later search.
        if(filter == null)
            filter = new FlagFilter(this);
        return filter;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        if(convertView == null)
            convertView = inflater.inflate(layoutRes, null);
        FlagReader reader = ComponentRegistry.get(getContext(), FlagReader.class);
        ConfigFlag config = getItem(position);
        // A null item or an empty account name returns the view unfilled.
        if(config == null || TextUtils.isEmpty(accountName))
            return convertView;
        TextView nameView = (TextView)convertView.findViewById(2131428113);
        nameView.setText(config.name);
        TextView textview = (TextView)convertView.findViewById(2131428115);
        Long long1 = reader.getLongValue(config, accountName);
        String value = reader.getStringValue(config, accountName);
        // Only exact lowercase "true" and "false" count as boolean here, unlike the
        // case-insensitive BaseFlagReader.getBooleanValue.
        Boolean bool;
        if(value.equals("true"))
            bool = Boolean.TRUE;
        else
        if(value.equals("false"))
            bool = Boolean.FALSE;
        else
            bool = null;
        String s1;
        if(long1 != null){
            // Values under 1000, negatives included, show as digits only. Larger ones also get the
            // formatted form, so 5000 shows as "5000 [" followed by ValueFormatter's text and "]".
            if(long1.longValue() < 1000L)
                s1 = long1.toString();

            else
            {
                String s2 = ValueFormatter.format(long1);
                s1 = (new StringBuilder(1 + (12 + String.valueOf(long1).length() + s2.length()))).append(long1).append(" [").append(s2).append("]").toString();
            }
        } else
        {
            // Without a long, a boolean prints as true or false and anything else as the raw
            // string.
            s1 = String.valueOf(bool != null ? (Object)bool : (Object)value);
        }
        textview.setText(s1);
        // Blue for true, red for false, black otherwise
        textview.setTextColor(long1 == null && bool != null ? (bool.booleanValue() ? -16776961 : -65536) : -16777216);
        View view = convertView.findViewById(2131428114);
        boolean flag1;
        boolean flag2;
        TextView textview1;
        TextView textview2;
        // An override takes precedence: its label and extra text are shown even when the
        // controller also holds a value.
        if(hasOverrideValue(config) || controller.hasValue(config))
        {
            view.setVisibility(View.VISIBLE);
            nameView.setBackgroundColor(resources.getColor(2131101961));
            textview1 = (TextView)convertView.findViewById(2131428749);
            textview2 = (TextView)convertView.findViewById(2131428750);
            if(hasOverrideValue(config))
            {
                textview1.setText(2132020355);
                textview2.setText(config.getExtra());
                textview1.setBackgroundColor(resources.getColor(2131099699));
                textview2.setBackgroundColor(resources.getColor(2131099700));
            } else
            {
                textview1.setText(2132018448);
                // Shows the value the reader returned, not a value read from the controller.
                textview2.setText(value);
                textview1.setBackgroundColor(resources.getColor(2131101268));
                textview2.setBackgroundColor(resources.getColor(2131101269));
            }
        } else
        {
            view.setVisibility(View.GONE);
            nameView.setBackgroundColor(resources.getColor(2131100118));
        }
        if(bool != null)
            flag1 = true;
        else
            flag1 = false;
        // Only boolean-valued rows let the edit dialog offer the Clear, False and True buttons.
        flag2 = flag1;
        convertView.setOnClickListener(new FlagEditClickListener(this, config, flag2));
        return convertView;
    }

    public FlagAdapter(Context context1, ConfigFlag configflag[], String s, ViewRecycler viewrecycler)
    {
        // The same layout id is passed to the superclass and kept for inflating rows.
        super(context1, 2131624179);
        context = context1;
        resources = context1.getResources();
        layoutRes = 2131624179;
        inflater = (LayoutInflater)context1.getSystemService("layout_inflater");
        accountName = s;
        controller = viewrecycler;
        items = configflag;
        // A fixed-size list backed by the items array.
        visibleItems = Arrays.asList(configflag);
    }

    public static boolean hasOverrideValue(ConfigFlag configflag)
    {
        return configflag.getExtra() != null;
    }
}
