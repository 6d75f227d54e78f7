package com.teltario.lyqb.ar.adapter;

import android.content.Context;

import com.teltario.lyqb.ar.bean.City;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView adapter for the recently visited cities; a tap returns the city as HotCityAdapter does.
 */
public class RecentVisitCityAdapter extends HotCityAdapter {

    public RecentVisitCityAdapter(Context context, List<String> recentCityList) {
        super(context, cities(recentCityList));
    }

    private static List<City> cities(List<String> names) {
        List<City> cities = new ArrayList<>();
        for (String name : names) {
            cities.add(new City(name, ""));
        }
        return cities;
    }
}
