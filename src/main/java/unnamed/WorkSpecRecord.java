/*
 * A stored work spec: its id, worker class and constraints.
 */
package unnamed;

/**
 * One workspec row as WorkSpecStoreImpl reads it. The two flags come from integer columns, and any
 * nonzero value reads as true.
 */
public final class WorkSpecRecord {
    public final String id;
    public final String workerClassName;
    public final boolean requiresNetwork;
    public final boolean requiresCharging;

    public WorkSpecRecord(String id, String workerClassName, boolean requiresNetwork, boolean requiresCharging) {
        this.id = id;
        this.workerClassName = workerClassName;
        this.requiresNetwork = requiresNetwork;
        this.requiresCharging = requiresCharging;
    }
}
