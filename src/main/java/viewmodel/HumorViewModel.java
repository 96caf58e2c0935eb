package viewmodel;

import app.viewmodel.OnClickHandler;

/**
 * View model of the mood screen (humor): the binding hands it to every mood button as their click
 * handler.
 */
public class HumorViewModel extends OnClickHandler {
}
