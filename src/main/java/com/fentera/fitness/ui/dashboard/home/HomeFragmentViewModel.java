/*
 * Holds the home feed's LiveData for sessions, loading, loading-more and announcement, together
 * with the session list that HomeFragment also replaces. It also turns stored Google Fit records
 * into TrainingSessionRes rows. processHealthData parses each record's dataset and session JSON
 * and takes calorie and distance values from matching points. It then formats the start time and
 * duration and appends one row per record to the list the caller supplies. dateRange and
 * lastSyncDate start as empty strings.
 */
package com.fentera.fitness.ui.dashboard.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.fentera.fitness.models.response.ReadDataWithSessionRes;
import com.fentera.fitness.models.response.TrainingProgramRes;
import com.fentera.fitness.models.response.TrainingSessionRes;
import com.fentera.fitness.roomdb.UserProfileDao;
import com.fentera.fitness.roomdb.dao.GoogleFitHealthDataDao;
import com.fentera.fitness.roomdb.entities.GoogleFitHealthDataEntity;

import app.auth2.AuthRepository;

import app.preferences.PreferenceUtils;

import app.util.AppUtils;

import json.JsonConverter;

import gd.v_2;

import java.lang.reflect.Type;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class HomeFragmentViewModel extends AndroidViewModel {
    public final Application application;
    public final UserProfileDao userProfileDao;
    public final AuthRepository dispatcher;
    public final GoogleFitHealthDataDao googleFitHealthDataDao;
    public final String tag;
    /**
     * Observed by HomeFragment through HomeResultHandler. The two loading flags below start as
     * Boolean.FALSE, so their observers receive a value as soon as they attach.
     */
    public final MutableLiveData sessionsLiveData;
    public final MutableLiveData isLoadingLiveData;
    public final MutableLiveData isLoadingMoreLiveData;
    /**
     * HomeFragment.showNoNetwork reassigns this to a new empty list, so any code still holding the
     * previous reference keeps the previous contents.
     */
    public List sessions;
    public final ArrayList processedSessions;
    public final MutableLiveData announcementLiveData;
    public String dateRange;
    public String lastSyncDate;

    public HomeFragmentViewModel(Application application, UserProfileDao userProfileDao, AuthRepository dispatcher, GoogleFitHealthDataDao googleFitHealthDataDao, AuthRepository authRepository) {
        super(application);
        v_2.l("userProfileDao", userProfileDao);
        v_2.l("googleFitHealthDataDao", googleFitHealthDataDao);
        this.application = application;
        this.userProfileDao = userProfileDao;
        this.dispatcher = dispatcher;
        this.googleFitHealthDataDao = googleFitHealthDataDao;
        this.tag = "HomeFragmentViewModel";
        this.sessionsLiveData = new MutableLiveData();
        Boolean initialValue = Boolean.FALSE;
        this.isLoadingLiveData = new MutableLiveData(initialValue);
        this.isLoadingMoreLiveData = new MutableLiveData(initialValue);
        this.sessions = (List) (new ArrayList());
        this.processedSessions = new ArrayList();
        new MutableLiveData();
        this.userProfileDao.getCurrentLocalProfileLiveData();
        this.announcementLiveData = new MutableLiveData();
        this.dateRange = "";
        this.lastSyncDate = "";
    }

    /** The instance form the Kotlin loaders call. */
    public final void processHealthData(List googleFitRecords, ArrayList processedSessions) {
        processHealthData(this, googleFitRecords, processedSessions);
    }

    /**
     * Adds nothing when the record list is empty or Google Fit is turned off in preferences.
     * Passing a null viewModel fails at getClass with a NullPointerException.
     */
    public static final void processHealthData(HomeFragmentViewModel viewModel, List googleFitRecords, ArrayList processedSessions) {
        viewModel.getClass();
        if (!googleFitRecords.isEmpty() && PreferenceUtils.isGoogleFitEnabled()) {
            for (GoogleFitHealthDataEntity record : (List<GoogleFitHealthDataEntity>) googleFitRecords) {
                // A TypeToken subclass keeps the generic element type that a plain class literal
                // would lose to erasure, so the JSON array is parsed into Dataset objects.
                Type datasetListType = (new TypeToken<List<? extends ReadDataWithSessionRes.Bucket.Dataset>>() {
                }).getType();
                Iterable datasets = (Iterable) (new JsonConverter()).fromJsonType(record.getDataset(), TypeToken.get(datasetListType));
                ReadDataWithSessionRes.Bucket.Session session = (ReadDataWithSessionRes.Bucket.Session) (new JsonConverter()).fromJsonClass(ReadDataWithSessionRes.Bucket.Session.class, record.getSession());
                // Both totals restart at 0.0 for each record, so a record with no matching points
                // yields the strings "0.0".
                double calories = 0.0;
                double distance = 0.0;
                v_2.i(datasets);
                Iterator datasetIterator = datasets.iterator();

                // Visits every dataset of the record; once the iterator is exhausted it builds
                // exactly one row for the record and breaks out.
                while (true) {
                    if (!datasetIterator.hasNext()) {
                        String caloriesStr = String.valueOf(calories);
                        String distanceKm = String.valueOf(distance);
                        String training = session.getName();
                        // The program carries the session name, id 0 and the source marker
                        // google_fit_health_data.
                        TrainingProgramRes trainingResponse = new TrainingProgramRes(0, training, "", "google_fit_health_data", null);
                        Long startMillis = record.getStartTimeMillis();
                        // Without a start time the session id is null, while the duration below
                        // still uses 0 as the start.
                        String sessionId = startMillis != null ? AppUtils.formatIsoMicros(startMillis.longValue()) : null;

                        Long startTime = record.getStartTimeMillis();
                        Instant start = Instant.ofEpochMilli(startTime != null ? startTime.longValue() : 0L);
                        v_2.k("ofEpochMilli(...)", start);
                        Long endTime = record.getEndTimeMillis();
                        Instant end = Instant.ofEpochMilli(endTime != null ? endTime.longValue() : 0L);
                        v_2.k("ofEpochMilli(...)", end);
                        // Worked example: start 0 and end 3,725,000 ms give toHours 1, toMinutes
                        // 62 % 60 = 2 and getSeconds 3725 % 60 = 5, so the result is "01:02:05".
                        // Hours are not wrapped, so 25 hours prints as "25:00:00".
                        Duration duration = Duration.between(start, end);
                        long hours = duration.toHours();
                        long divisor = 60;
                        long minutes = duration.toMinutes() % divisor;
                        long seconds = duration.getSeconds() % divisor;
                        String durationStr = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
                        v_2.k("format(...)", durationStr);
                        processedSessions.add(new TrainingSessionRes(0, "", "", caloriesStr, distanceKm, sessionId, durationStr, "", 0, trainingResponse, null, null));

                        break;
                    }

                    ReadDataWithSessionRes.Bucket.Dataset dataSet = (ReadDataWithSessionRes.Bucket.Dataset) datasetIterator.next();
                    Iterator<ReadDataWithSessionRes.Bucket.Dataset.Point> pointIterator = dataSet.getPoint().iterator();

                    while (pointIterator.hasNext()) {
                        ReadDataWithSessionRes.Bucket.Dataset.Point point = pointIterator.next();
                        int count;
                        double sum;
                        Iterator<ReadDataWithSessionRes.Bucket.Dataset.Point.Value> valueIterator;
                        // A point counts only if its data type matches, it has values, and the
                        // session's activity type is not 108; for activity type 108 both totals
                        // stay at 0.0.
                        if (v_2.c(point.getDataTypeName(), "com.google.calories.expended") && !point.getValue().isEmpty() && session.getActivityType() != 108) {
                            sum = 0.0;
                            valueIterator = point.getValue().iterator();

                            while (valueIterator.hasNext()) {
                                ReadDataWithSessionRes.Bucket.Dataset.Point.Value value = valueIterator.next();
                                sum += value.getFpVal();
                            }

                            // calories becomes the mean of this point's values, and each later
                            // matching point overwrites it, so the last matching point in
                            // iteration order wins. For example, values 100.0 and 50.0 give 150.0
                            // / 2 = 75.0. The isEmpty check keeps count above zero.
                            count = point.getValue().size();
                            calories = sum / (double) count;
                        } else if (v_2.c(point.getDataTypeName(), "com.google.distance.delta") && !point.getValue().isEmpty() && session.getActivityType() != 108) {
                            sum = 0.0;
                            valueIterator = point.getValue().iterator();

                            while (valueIterator.hasNext()) {
                                ReadDataWithSessionRes.Bucket.Dataset.Point.Value value = valueIterator.next();
                                sum += value.getFpVal();
                            }

                            count = point.getValue().size();
                            // Same averaging and overwrite rule as for calories, applied to
                            // distance.
                            distance = sum / (double) count;
                        }
                    }
                }
            }
        }

    }

    /**
     * Replaces dateRange, which starts as an empty string.
     */
    public final void setDateRange(String dateRange) {
        v_2.l("<set-?>", dateRange);
        this.dateRange = dateRange;
    }
}
