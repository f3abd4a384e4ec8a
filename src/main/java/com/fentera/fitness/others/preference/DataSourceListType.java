/*
 * Gson TypeToken subclass that keeps the generic type ArrayList<GetDataSourceResponse.DataSource>
 * available at runtime for deserialization.
 */
package com.fentera.fitness.others.preference;

import com.google.gson.reflect.TypeToken;
import com.fentera.fitness.models.response.GetDataSourceResponse;

import java.util.ArrayList;

public final class DataSourceListType extends TypeToken<ArrayList<GetDataSourceResponse.DataSource>> {}
