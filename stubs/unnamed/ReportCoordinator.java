// Stands in for Firebase Crashlytics' SessionReportingCoordinator (only its type is read).
package unnamed;

public class ReportCoordinator {
}
