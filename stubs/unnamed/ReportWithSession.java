// Stands in for Firebase Crashlytics' CrashlyticsReportWithSessionId: a report file and its session id.
package unnamed;

import java.io.File;

public class ReportWithSession {
    private final String sessionId;
    private final File reportFile;

    public ReportWithSession(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public String getSessionId() {
        return sessionId;
    }

    public File getReportFile() {
        return reportFile;
    }
}
