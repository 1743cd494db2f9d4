/*
 * Request carrying one thread-status string for live chat, with a getter and a setter.
 */
package com.gallazo.app.req;

public class ReqLiveChatBean extends ReqBase {
  private String threadStatus;

  public String getThreadStatus() {
    return threadStatus;
  }

  public void setThreadStatus(String threadStatus) {
    this.threadStatus = threadStatus;
  }
}
