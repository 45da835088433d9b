/*
 * Shared single instances of the success and in-progress states.
 */
package app.core;

public interface States {
    SuccessState SUCCESS = new SuccessState();
    InProgressState IN_PROGRESS = new InProgressState();
}
