// Stand-in for the Play services SMS Retriever client (see SmsRetriever).
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    SmsRetrieverClient() {
    }

    public Task<Void> startSmsRetriever() {
        SmsRetriever.open();
        return Tasks.forResult(null);
    }
}
