package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class TaskCallableTest {
    @Test
    public void writesTheValueAsUtf8AndKeepsOnlyTheLatest() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileWriteRequest request = new FileWriteRequest(new FileStore(context, "value.txt"));
        new TaskCallable(0, request, new TextValue("Grüße, longer value")).call();
        new TaskCallable(0, request, new TextValue("née")).call();
        try (FileInputStream in = context.openFileInput("value.txt")) {
            assertEquals("née", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
