/*
 * Stores sessions read from Google Fit in the local database. On success it filters the response
 * buckets by session id against the view model's sessionNamePrefix and keeps four activity types.
 * It orders them with IndexedComparator, fills in a default name where a session has none, and
 * inserts one GoogleFitHealthDataEntity per bucket for the profile's main user. Progress 1 is then
 * posted even when nothing was inserted. An ErrorResult goes to the view model's read-error
 * handler, and other results are ignored.
 */
package app.fitness.health;

import com.fentera.fitness.models.response.ReadDataWithSessionRes;
import com.fentera.fitness.roomdb.entities.GoogleFitHealthDataEntity;
import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel;

import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import sorting.IndexedComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HealthDataInsertCollector implements fe.c_2 {
    /**
     * Supplies the main user id stored with every inserted row.
     */
    public final LocalUserProfile profile;
    public final HealthDataViewModel viewModel;

    public HealthDataInsertCollector(HealthDataViewModel healthDataViewModel, LocalUserProfile localUserProfile) {
        this.viewModel = healthDataViewModel;
        this.profile = localUserProfile;
    }

    @Override
    public final Object a(Object obj, kotlin.coroutines.Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        boolean z = apiResult instanceof SuccessResult;
        HealthDataViewModel healthDataViewModel = this.viewModel;
        if (z) {
            ReadDataWithSessionRes readDataWithSessionRes = (ReadDataWithSessionRes) apiResult.data;
            List<ReadDataWithSessionRes.Bucket> bucket = readDataWithSessionRes != null ? readDataWithSessionRes.getBucket() : null;
            // A null response, or a null or empty bucket list, skips insertion but still posts
            // progress.
            if (!(bucket == null || bucket.isEmpty())) {
                ArrayList arrayList = new ArrayList();
                Iterator it = bucket.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Buckets for which ae.j_2.d0 matches the session id against sessionNamePrefix
                    // are dropped. A bucket with a null session throws here.
                    if (!ae.j_2.d0(((ReadDataWithSessionRes.Bucket) next).getSession().getId(), healthDataViewModel.sessionNamePrefix)) {
                        arrayList.add(next);
                    }
                }
                // Keep only indoor workout activity types
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    ReadDataWithSessionRes.Bucket bucket2 = (ReadDataWithSessionRes.Bucket) next2;
                    // Only types 18, 54, 103 and 114 pass: the same four codes that the naming
                    // switch below covers.
                    if (bucket2.getSession().getActivityType() == 18 || bucket2.getSession().getActivityType() == 54 || bucket2.getSession().getActivityType() == 114 || bucket2.getSession().getActivityType() == 103) {
                        arrayList2.add(next2);
                    }
                }
                // Iterates a copy ordered by gd.l_2.p0 with an IndexedComparator built from 5 and
                // the unfiltered bucket list.
                Iterator it3 = ((List<ReadDataWithSessionRes.Bucket>) gd.l_2.p0(arrayList2, new IndexedComparator(5, bucket))).iterator();
                while (it3.hasNext()) {
                    ReadDataWithSessionRes.Bucket bucket3 = (ReadDataWithSessionRes.Bucket) it3.next();
                    String name = bucket3.getSession().getName();
                    // Only a null name, or one flagged by ae.j_2.m0, is replaced. For example,
                    // type 54 with no name becomes "Rowing machine"; an existing name is kept.
                    if (name == null || ae.j_2.m0(name)) {
                        int activityType = bucket3.getSession().getActivityType();
                        if (activityType != 18) {
                            if (activityType != 54) {
                                if (activityType != 103) {
                                    if (activityType == 114) {
                                        bucket3.getSession().setName("HIIT");
                                    }
                                } else {
                                    bucket3.getSession().setName("Ergometer");
                                }
                            } else {
                                bucket3.getSession().setName("Rowing machine");
                            }
                        } else {
                            bucket3.getSession().setName("Stationary biking");
                        }
                    }
                    // Start and end times arrive as strings and go through Long.parseLong, so a
                    // non-numeric value throws NumberFormatException and stops the remaining
                    // inserts. The dataset and the session are stored as f9.n_2 text, and the
                    // session is stored after its name was filled in.
                    healthDataViewModel.googleFitHealthDataDao.insertHealthData(new GoogleFitHealthDataEntity(bucket3.getSession().getId(), new Integer(this.profile.getMainUserId()), bucket3.getSession().getApplication().getPackageName(), new Long(Long.parseLong(bucket3.getStartTimeMillis())), new Long(Long.parseLong(bucket3.getEndTimeMillis())), new f9.n_2().f(bucket3.getDataset()), new f9.n_2().f(bucket3.getSession())));
                }
            }
            // postValue can be called from a background thread, unlike setValue.
            healthDataViewModel.progress.postValue(1);
        } else if (apiResult instanceof ErrorResult) {
            HealthDataViewModel.handleReadSessionDataError(healthDataViewModel, apiResult.error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
